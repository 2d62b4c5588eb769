// Stand-in: kotlin.NoWhenBranchMatchedException under the name the code uses.
package errors;

public class UnknownInstallTypeException extends kotlin.NoWhenBranchMatchedException {
}

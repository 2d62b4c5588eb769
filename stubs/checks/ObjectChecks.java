// Stand-in: kotlin.jvm.internal.Intrinsics under the name the code uses.
package checks;

public class ObjectChecks extends runtime.Intrinsics {
}

// Stand-in: kotlin.jvm.internal.Intrinsics under the name the code uses.
package app.checks;

public class Intrinsics extends runtime.Intrinsics {
}

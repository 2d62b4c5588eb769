// Stand-in: kotlin.jvm.internal.Intrinsics under the name the code uses.
package k2;

public class Intrinsics extends runtime.Intrinsics {
}

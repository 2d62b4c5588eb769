// Stand-in: kotlin.jvm.internal.Intrinsics under the name the code uses.
package lang;

public class Intrinsics extends runtime.Intrinsics {
}

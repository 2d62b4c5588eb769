// Stand-in: kotlin.jvm.internal.Intrinsics under the name the code uses.
package internal;

public class Intrinsics extends runtime.Intrinsics {
}

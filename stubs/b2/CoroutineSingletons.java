// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under the name the code uses.
package b2;

public class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under the name the code uses.
package intrinsics;

public class CoroutineSingletons extends b2.CoroutineSingletons {
}

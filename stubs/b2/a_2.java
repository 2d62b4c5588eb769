// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under the name the code uses.
package b2;

public class a_2 extends b2.CoroutineSingletons {
}

// Stand-in: kotlinx.coroutines.BuildersKt under the name the code uses (p = launch$default).
package t2;

public class w_2 extends coroutines.CoroutineBuilders {
    public static kotlinx.coroutines.Job p(kotlinx.coroutines.CoroutineScope scope, Object context, int start, kotlin.jvm.functions.Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }
}

// Stand-in: kotlinx.coroutines.BuildersKt (launch$default) under the name the code uses.
package async;

public class CoroutineBuilders extends coroutines.CoroutineBuilders {
}

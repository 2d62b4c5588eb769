// Stand-in: kotlin.ResultKt under the name the code uses.
package app.result;

public final class ResultUtils extends support.ResultUtils {
}

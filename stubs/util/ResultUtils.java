// Stand-in: kotlin.ResultKt and kotlin.io.ByteStreamsKt under the name the code uses (checkResult = throwOnFailure, failure = createFailure, copy = copyTo).
package util;

public final class ResultUtils extends support.ResultUtils {
    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    public static long copy(java.io.InputStream in, java.io.OutputStream out, int bufferSize) {
        return copyTo(in, out, bufferSize);
    }
}

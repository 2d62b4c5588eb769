// Stand-in: kotlin.ResultKt (throwOnFailure, createFailure) and kotlin.io.ByteStreamsKt (copyTo) under the name the code uses.
package support;

import java.io.InputStream;
import java.io.OutputStream;

public class ResultUtils {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static long copyTo(InputStream in, OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}

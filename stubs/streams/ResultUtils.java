// Stand-in: kotlin.io.ByteStreamsKt (copyTo) under the name the code uses.
package streams;

import java.io.InputStream;
import java.io.OutputStream;

public final class ResultUtils {
    public static long copy(InputStream in, OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}

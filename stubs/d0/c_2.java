// Stand-in: a mixed R8 class under the name the code uses: R(Context) = the device-info source D2.m_2.
package d0;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static D2.m_2 R(Context context) {
        return new D2.m_2(context);
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure */
    public static Object y(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** kotlin.io.ByteStreamsKt.copyTo */
    public static long w(java.io.InputStream in, java.io.OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}

// Stand-in: kotlin.io.CloseableKt (closeFinally) under the name the code uses.
package io;

import java.io.Closeable;

public final class Closeables {
    public static void closeSafely(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

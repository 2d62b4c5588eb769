// Stand-in: Compose ui-unit sp (Helpers.closeFinally is Kotlin stdlib) under the name the code uses.
package support;

public final class Helpers {
    /** Int.sp */
    public static long sp(int value) {
        return units.Units.sp(value);
    }

    /** kotlin.io.CloseableKt.closeFinally */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        io.Closeables.closeSafely(closeable, cause);
    }
}

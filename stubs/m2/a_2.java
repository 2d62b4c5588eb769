// Stand-in: Compose ui-unit TextUnitKt (C = sp); m2.a_2.r (closeFinally) is Kotlin stdlib under the name the code uses.
package m2;

public final class a_2 {
    /** Int.sp */
    public static long C(int value) {
        return units.Units.sp(value);
    }

    /** kotlin.io.CloseableKt.closeFinally */
    public static void r(java.io.Closeable closeable, Throwable cause) {
        io.Closeables.closeSafely(closeable, cause);
    }
}

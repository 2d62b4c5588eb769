// Stand-in: Kotlin stdlib helpers (getProgressionLastElement, addSuppressed) under the name the code uses.
package steps;

public final class TextReader {
    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}

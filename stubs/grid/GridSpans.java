// Stand-in: Compose foundation LazyGridScope default span under the name the code uses.
package grid;

public final class GridSpans {
    /** the default span (one cell) */
    public static final GridSpans defaultSpan = new GridSpans();
}

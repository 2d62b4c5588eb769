// Stand-in: Compose UI MeasurePolicy under the name the code uses.
package i0;

/** The one MeasurePolicy value: its kind names the node it lays out (column, row, box). */
public final class I_2 implements measure.LayoutPolicy, measure.MeasurePolicy, measure.MeasureRule, layout.BoxScope, layout.LayoutPolicy, layoutbox.BoxMeasurePolicy {
    public static final I_2 COLUMN = new I_2("column");
    public static final I_2 ROW = new I_2("row");
    public static final I_2 BOX = new I_2("box");
    public final String kind;

    private I_2(String kind) {
        this.kind = kind;
    }
}

// Stand-in: Compose ui-unit TextUnitType table under the name the code uses.
package units;

public final class FontScaleTable {
    public static final FontScale[] types = new FontScale[0];
}

// Stand-in: Compose ui-unit LinearFontScaleConverter under the name the code uses.
package units;

public class LinearFontScale implements fontscale.ScaleConverter {
    public final float fontScale;

    public LinearFontScale(float fontScale) {
        this.fontScale = fontScale;
    }
}

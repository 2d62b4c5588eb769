// Stand-in: Compose ui-unit Density under the name the code uses.
package units;

public class DensityScale {
    public final float density;
    public final float fontScale;
    public final fontscale.ScaleConverter converter;

    public DensityScale(float density, float fontScale, fontscale.ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}

// Stand-in: Compose ui-unit FontScaleConverterFactory under the name the code uses.
package fontscale;

public final class ScaleConverters {
    /** FontScaleConverterFactory.forScale: no non-linear table here, so none. */
    public static ScaleConverter forScale(float fontScale) {
        // Always null here, while Compose returns a converter for font scales it treats as
        // non-linear.
        return null;
    }
}

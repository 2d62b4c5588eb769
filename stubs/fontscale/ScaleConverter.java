// Stand-in: Compose ui-unit FontScaleConverter (type) under the name the code uses.
package fontscale;

public interface ScaleConverter {
}

// Stand-in: Compose runtime ProvidableCompositionLocal (type) under the name the code uses.
package F;

public interface S0_2 {
}

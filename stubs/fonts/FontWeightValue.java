// Stand-in: Compose text FontWeight constants under the name the code uses.
package fonts;

public interface FontWeightValue {
    x0.k_2 bold = x0.k_2.f;
}

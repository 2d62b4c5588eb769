// Stand-in: Compose text FontWeight constants under the name the code uses.
package fonts;

public interface FontWeights {
    x0.k_2 bold = x0.k_2.f;
    x0.k_2 normal = x0.k_2.NORMAL;
    x0.k_2 semiBold = x0.k_2.e;
}

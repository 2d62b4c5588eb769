// Stand-in: Compose text FontWeight constants under the name the code uses.
package text;

public interface FontWeights {
    x0.k_2 LABEL = x0.k_2.d;
    x0.k_2 TITLE = x0.k_2.f;
    x0.k_2 bold = x0.k_2.f;
    x0.k_2 medium = x0.k_2.d;
    x0.k_2 semiBold = x0.k_2.e;
}

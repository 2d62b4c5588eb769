// Stand-in: Compose text FontWeight constants under the name the code uses.
package text;

public interface TextWeight {
    x0.k_2 BOLD = x0.k_2.f;
}

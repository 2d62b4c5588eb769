// Stand-in: Compose text FontWeight constants under the name the code uses.
package text;

public interface FontWeight {
    x0.k_2 EMPHASIS = x0.k_2.e;
    x0.k_2 HEADLINE = x0.k_2.f;
    x0.k_2 LABEL = x0.k_2.d;
    x0.k_2 TITLE = x0.k_2.f;
}

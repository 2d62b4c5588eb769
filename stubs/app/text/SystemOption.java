// Stand-in: Compose text FontWeight constants under the name the code uses.
package app.text;

public interface SystemOption {
    x0.k_2 accent = x0.k_2.e;
}

// Stand-in: Compose text FontFamily (type) under the name the code uses.
package x0;

public interface p_2 {
}

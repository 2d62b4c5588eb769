// Stand-in: a type of an unused static field on SetupUi (unknown library).
package graphics;

public interface CoreRef {
}

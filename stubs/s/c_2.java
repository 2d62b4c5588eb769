// Stand-in: Compose foundation Arrangement (type) under the name the code uses.
package s;

public interface c_2 {
}

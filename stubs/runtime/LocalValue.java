// Stand-in: Compose runtime ValueHolder of the locals map (type) under the name the code uses.
package runtime;

public interface LocalValue {
}

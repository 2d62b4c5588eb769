// Stand-in: Compose runtime Composer.Empty sentinel type under the name the code uses.
package runtime;

public interface EmptySlot {
}

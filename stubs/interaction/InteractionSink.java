// Stand-in: Compose foundation MutableInteractionSource under the name the code uses.
package interaction;

public interface InteractionSink {
    boolean tryEmit(Object interaction);
}

// Stand-in: Compose runtime Composer under the name the code uses.
package app.compose;

/** The composer as the app's own files name it; runtime.Composer implements it. */
public interface Composer {
    boolean shouldSkip();

    void skipToGroupEnd();

    void startGroup(int key);

    void endGroup(boolean isNode);

    boolean changed(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    Object consume(Object local);
}

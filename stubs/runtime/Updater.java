// Stand-in: Compose runtime Updater.set under the name the code uses.
package runtime;

public final class Updater {
    public static void set(Object composer, Object setter, Object value) {
        runtime.ComposeUpdater.set(composer, setter, value);
    }
}

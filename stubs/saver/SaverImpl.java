// Stand-in: Compose runtime-saveable Saver under the name the code uses.
package saver;

public class SaverImpl {
    public final Object save;
    public final Object restore;

    /**
     * The int argument is dropped, and the class has no save or restore methods. Compose's Saver
     * defines both.
     */
    public SaverImpl(Object save, int kind, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}

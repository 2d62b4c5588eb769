// Stand-in: Compose runtime-saveable autoSaver under the name the code uses.
package saveable;

public final class SaverRegistry {
    /** autoSaver(): saves and restores a value as is */
    public static final saver.SaverImpl defaultSaver = new saver.SaverImpl(null, 0, null);
}

// Stand-in: Compose runtime top-level functions (Updater.set, updateChangedFlags, mutableStateOf, effects) under the name the code uses.
package F;

import runtime.ComposeUpdater;
import kotlinx.coroutines.CoroutineScope;

/** Top-level runtime functions under their R8 names. */
public final class q {
    /** Updater.set */
    public static void M(Object composer, Object setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }

    /** updateChangedFlags */
    public static int N(int flags) {
        return ComposeUpdater.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy) */
    public static ComposeUpdater.SnapshotState F(Object value, Object policy) {
        return ComposeUpdater.mutableStateOf(value, policy);
    }

    /** DisposableEffect(key, effect) */
    public static void c(Object key, Object effect, Object composer) {
        ComposeUpdater.disposableEffect(key, effect, composer);
    }

    /** LaunchedEffect(key, block) */
    public static void d(Object composer, Object block, Object key) {
        ComposeUpdater.launchedEffect(composer, block, key);
    }

    /** rememberCoroutineScope's scope */
    public static CoroutineScope v(Object composer) {
        return ComposeUpdater.createScope(composer);
    }
}

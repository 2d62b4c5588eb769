// Stand-in: Compose runtime ComposablesKt / Updater / EffectsKt / SnapshotStateKt under the name the code uses.
package runtime;

import kotlinx.coroutines.CoroutineScope;

/** Top-level runtime functions: mutableStateOf, effects, Updater.set, updateChangedFlags, rememberCoroutineScope. */
public final class ComposeUpdater {
    /**
     * The one state object behind every MutableState / MutableFloatState / MutableIntState name. A write of a
     * different value (structural equality) makes every live composition recompose on the main looper.
     */
    public static class SnapshotState implements composition.StateHolder, ComposeState, F.c0_2, widgets.ProgressIndicator, CounterHolder {
        private volatile Object value;

        public SnapshotState(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            // Unlike Compose, the write takes effect at once, with no snapshot isolation and no
            // apply step.
            if (!java.util.Objects.equals(this.value, value)) {
                this.value = value;
                Composer.invalidateAll();
            }
        }

        @Override
        public float getFloatValue() {
            return value == null ? 0f : ((Number) value).floatValue();
        }

        @Override
        public void setFloatValue(float value) {
            setValue(value);
        }

        @Override
        public String toString() {
            return "MutableState(value=" + value + ")";
        }
    }

    public static SnapshotState mutableStateOf(Object value, Object policy) {
        // The policy is ignored and equality is always structural, unlike Compose, which uses the
        // given mutation policy.
        return new SnapshotState(value);
    }

    public static SnapshotState mutableFloatStateOf(float value) {
        return new SnapshotState(value);
    }

    /** rememberCoroutineScope(): a scope on the main looper, cancelled when its place leaves the composition. */
    public static CoroutineScope createScope(Object composer) {
        return Composer.Coroutines.mainScope();
    }

    /** LaunchedEffect(key) { block } */
    public static void launchedEffect(Object composer, Object block, Object key) {
        ((Composer) composer).launchedEffect(key, block);
    }

    /** DisposableEffect(key) { effect } */
    public static void disposableEffect(Object key, Object effect, Object composer) {
        ((Composer) composer).disposableEffect(key, effect);
    }

    /** Updater.set(setter, value) on the node being emitted. */
    public static void set(Object composer, Object setter, Object value) {
        ((Composer) composer).apply(value, setter);
    }

    public static void updateNode(Object composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    /** Flags pass unchanged: nothing is ever skipped. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}

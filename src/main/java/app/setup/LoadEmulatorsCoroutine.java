/*
 * Coroutine body that captures a context, a list, an installed-package set and loading and
 * emulators state holders. On its first resume it calls
 * LoadEmulatorsCoroutineKt.loadEmulatorsCoroutine with them and itself as the continuation. b
 * copies the fields into a fresh instance for a new continuation; l makes that copy and resumes it
 * with Unit.
 */
package app.setup;

import android.content.Context;

/** LoadEmulatorsCoroutine.kt's suspend fun in the class form the PREINSTALL step builds and launches. */
public final class LoadEmulatorsCoroutine extends c2.i_2 implements j2.e_2 {
    public final Context context;
    public final java.util.ArrayList list;
    public final Object loading;
    public final java.util.Set installed;
    public final Object emulators;
    public int label;

    public LoadEmulatorsCoroutine(Context context, java.util.ArrayList list, Object loading, java.util.Set installed, Object emulators, a2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.list = list;
        this.loading = loading;
        this.installed = installed;
        this.emulators = emulators;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new LoadEmulatorsCoroutine(this.context, this.list, this.loading, this.installed, this.emulators, continuation);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((LoadEmulatorsCoroutine) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        // Only the first resume, with label 0, starts the load; a later resume returns Unit.
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        // loading and emulators are stored as Object and cast to MutableState only here. The list
        // and installed set are passed as the same objects.
        Object state = LoadEmulatorsCoroutineKt.loadEmulatorsCoroutine(this.context, this.list, (androidx.compose.runtime.MutableState) this.loading, this.installed, (androidx.compose.runtime.MutableState) this.emulators, this);
        // A suspended marker passes through so the caller waits; any other result becomes Unit.
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}

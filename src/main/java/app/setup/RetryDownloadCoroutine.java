/*
 * Coroutine body for a retried download. It captures a context, an EmuPlan and progress, status,
 * installing and error-message state holders. On its first resume it calls
 * RetryDownloadCoroutineKt.retryDownloadCoroutine with them and itself as the continuation. b
 * copies the fields into a fresh instance bound to a new continuation, and l builds that copy and
 * resumes it with Unit.
 */
package app.setup;

import android.content.Context;

/** RetryDownloadCoroutine.kt's suspend fun in the class form StartInstallAction builds and launches. */
public final class RetryDownloadCoroutine extends c2.i_2 implements j2.e_2 {
    public final Context context;
    public final app.installer.EmuPlan request;
    public final F.Z_2 progress;
    public final F.Z_2 status;
    public final F.Z_2 installing;
    public final F.Z_2 errorMessage;
    public int label;

    public RetryDownloadCoroutine(Context context, app.installer.EmuPlan request, F.Z_2 progress, F.Z_2 status, F.Z_2 installing, F.Z_2 errorMessage, a2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.request = request;
        this.progress = progress;
        this.status = status;
        this.installing = installing;
        this.errorMessage = errorMessage;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new RetryDownloadCoroutine(this.context, this.request, this.progress, this.status, this.installing, this.errorMessage, continuation);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((RetryDownloadCoroutine) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        // Only the first resume, with label 0, starts the retry; a resume after the download
        // suspended returns Unit without starting it again.
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        // The four F.Z_2 fields are cast to MutableState here; one of another type throws
        // ClassCastException.
        Object state = RetryDownloadCoroutineKt.retryDownloadCoroutine(this.context, this.request, (androidx.compose.runtime.MutableState) this.progress, (androidx.compose.runtime.MutableState) this.status, (androidx.compose.runtime.MutableState) this.installing, (androidx.compose.runtime.MutableState) this.errorMessage, this);
        // A suspended marker is handed back unchanged so the caller waits; any other result is
        // replaced by Unit.
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body for one emulator download. It stores the emulator's id, name and APK name, the
 * context and four state holders. On its first resume it calls
 * EmulatorDownloadCoroutineKt.emulatorDownloadCoroutine with those values and itself as the
 * continuation. b copies every captured field into a fresh instance bound to a new continuation,
 * and l builds that copy and starts it with Unit.
 */
package app.setup;

import android.content.Context;

/** EmulatorDownloadCoroutine.kt's suspend fun in the class form SetupScreen.beginInstall builds and launches. */
public final class EmulatorDownloadCoroutine extends c2.i_2 implements j2.e_2 {
    public final String emuId;
    public final String emuName;
    public final String apkName;
    public final Context context;
    public final F.Z_2 progress;
    public final F.Z_2 status;
    public final F.Z_2 installing;
    public final F.Z_2 result;
    public int label;

    public EmulatorDownloadCoroutine(String emuId, String emuName, String apkName, Context context, F.Z_2 progress, F.Z_2 status, F.Z_2 installing, F.Z_2 result, a2.d_2 continuation) {
        super(2, continuation);
        this.emuId = emuId;
        this.emuName = emuName;
        this.apkName = apkName;
        this.context = context;
        this.progress = progress;
        this.status = status;
        this.installing = installing;
        this.result = result;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new EmulatorDownloadCoroutine(this.emuId, this.emuName, this.apkName, this.context, this.progress, this.status, this.installing, this.result, continuation);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((EmulatorDownloadCoroutine) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        // label counts resumes. Only the first call, with label 0, starts the download; a later
        // resume, such as after the download suspended, returns Unit without starting it again.
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        // The four F.Z_2 fields are cast to MutableState here; a holder of another type throws
        // ClassCastException.
        Object state = EmulatorDownloadCoroutineKt.emulatorDownloadCoroutine(this.emuId, this.emuName, this.apkName, this.context, (androidx.compose.runtime.MutableState) this.progress, (androidx.compose.runtime.MutableState) this.status, (androidx.compose.runtime.MutableState) this.installing, (androidx.compose.runtime.MutableState) this.result, this);
        // A suspended marker is passed back as is so the caller waits; any other result is
        // replaced by Unit.
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}

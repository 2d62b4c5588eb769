/*
 * Coroutine body that re-reads which setup apps are installed and writes the results into four
 * state holders. b() makes a fresh copy with the same context and states and a new continuation.
 * l() creates that copy and runs p() on it at once. p() passes everything it holds to
 * refreshInstallStates.
 */
package app.setup;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * 설치 상태를 다시 읽어 화면 상태들에 반영하는 코루틴 본문.
 * {@link SetupScreen#refreshInstallStates} 에 컨텍스트와 상태들을 넘김.
 */
public final class SetupCoroutine extends c2.i_2 implements j2.e_2 {
    public final Context context;
    public final F.Z_2 retroArchState;
    public final F.Z_2 esDeState;
    public final F.Z_2 companionState;
    public final F.Z_2 shizukuState;

    public SetupCoroutine(F.Z_2 retroArchState, F.Z_2 esDeState, F.Z_2 companionState, F.Z_2 shizukuState, a2.d_2 continuation, Context context) {
        super(2, continuation);
        this.context = context;
        this.retroArchState = retroArchState;
        this.esDeState = esDeState;
        this.companionState = companionState;
        this.shizukuState = shizukuState;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new SetupCoroutine(this.retroArchState, this.esDeState, this.companionState, this.shizukuState, continuation, this.context);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj1;
        // The scope is passed to b() but is not stored, so the copy carries only the continuation
        // and the fields it holds.
        SetupCoroutine coroutine = (SetupCoroutine) this.b((a2.d_2) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        SetupScreen.refreshInstallStates(this.context, this.retroArchState, this.esDeState, this.companionState, this.shizukuState);
        return kotlin.Unit.INSTANCE;
    }
}

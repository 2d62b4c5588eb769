/*
 * Serves as the setup body of a disposable effect. Each call builds a fresh ResumeRefreshListener
 * from the context, receiver list, state and action set, and attaches it to the owner's lifecycle.
 * It returns a DisposableEffectResult holding the owner, the number 2 and that listener.
 */
package app.setup;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeCallback;
import app.compose.DisposableEffectScope;
import app.functions.ItemTransform;
import app.ui.DisposableEffectResult;
import java.util.ArrayList;
import java.util.Set;

// 생명주기 소유자에 새로고침 옵저버를 등록한다.
public final class ReceiverRegistrationEffect implements ItemTransform {
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    public final ArrayList receivers;
    public final ComposeCallback state;
    public final Set actions;

    public ReceiverRegistrationEffect(LifecycleOwner lifecycleOwner, Context context, ArrayList receivers, ComposeCallback state, Set actions) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.receivers = receivers;
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a non-null DisposableEffectScope. The cast fails on any other type,
        // and the check throws on null.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        ResumeRefreshListener resumeRefreshListener = new ResumeRefreshListener(this.context, this.receivers, this.state, this.actions);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // Each apply call adds a new observer object, so running the effect twice adds two
        // separate listeners.
        lifecycleOwner.getLifecycle().addObserver(resumeRefreshListener);
        return new DisposableEffectResult(lifecycleOwner, 2, resumeRefreshListener);
    }
}

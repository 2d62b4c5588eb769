/*
 * Undoes a registration made for a disposable effect, with the int kind choosing how owner and
 * observer are read and which undo step runs. The owner and observer are cast to a different type
 * in each case, so a kind given with objects of another type fails with a ClassCastException on
 * dispose.
 */
package app.ui;

import runtime.IconKey;
import runtime.ComposeCallback;

import app.setup.ResumeObserver;
import app.setup.ResumeRefreshListener;

import android.content.Context;

import androidx.lifecycle.u_2;

import com.tortator.es_ez.MainActivity;

import resources.ResourceCallbacks;

import dispatch.DispatchCallback;
import dispatch.DispatcherOwner;
import dispatch.ListenerRegistry;
import dispatch.RegistryListener;

import interaction.InteractionSink;
import interaction.CancelEvent;
import interaction.PressEvent;

import queue.ReleaseQueue;

public final class DisposableEffectResult implements IconKey {
    public final int kind;
    public final Object observer;
    public final Object owner;

    public DisposableEffectResult(Object owner, int kind, Object observer) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // each kind undoes the registration of its matching effect
        switch (this.kind) {
            // Pairs with PermissionEffect kind 0, which hands this observer to the same activity
            // member.
            case 0:
                ((MainActivity) this.owner).d.g((StoragePermissionObserver) this.observer);
                return;
            case 1:
                ((u_2) this.owner).b().g((ResumeObserver) this.observer);
                return;
            case 2:
                ((u_2) this.owner).b().g((ResumeRefreshListener) this.observer);
                return;
            case 3:
                ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks((ResourceCallbacks) this.observer);
                return;
            case 4:
                ((DispatcherOwner) this.owner).dispatcher.removeCallback((DispatchCallback) this.observer);
                return;
            case 5:
                ((ListenerRegistry) this.owner).listeners.remove((RegistryListener) this.observer);
                return;
            // Unlike the other cases, this adds the observer to the owner's pending collection
            // instead of removing it.
            case 6:
                ((ReleaseQueue) this.owner).pending.add(this.observer);
                return;
            // Any kind above 6, or a negative kind, lands here. A press still held in the callback
            // gets a CancelEvent sent to the sink when there is one, and the held value is then
            // cleared; with no press, nothing happens.
            default:
                ComposeCallback composeCallback = (ComposeCallback) this.owner;
                PressEvent press = (PressEvent) composeCallback.getValue();
                if (press != null) {
                    CancelEvent cancel = new CancelEvent(press);
                    InteractionSink sink = (InteractionSink) this.observer;
                    if (sink != null) {
                        sink.tryEmit(cancel);
                    }
                    composeCallback.setValue(null);
                    return;
                }
                return;
        }
    }
}

/*
 * A one-argument function whose kind selects one of two unrelated jobs. Kind 0 is the effect body
 * that PermissionScreen runs, and any other kind copies a Progress update into an indicator and a
 * state callback.
 */
package app.ui;

import runtime.ComposeCallback;
import runtime.ProgressIndicator;

import kotlin.Unit;

import app.installer.Progress;

import com.tortator.es_ez.MainActivity;

import functions.ItemTransform;

public final class PermissionEffect implements ItemTransform {
    public final int kind;
    public final Object receiver;
    public final ComposeCallback permissionState;

    public PermissionEffect(Object receiver, ComposeCallback composeCallback, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.permissionState = composeCallback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.receiver;
                StoragePermissionObserver storagePermissionObserver = new StoragePermissionObserver(mainActivity, this.permissionState);
                mainActivity.d.a(storagePermissionObserver);
                // The returned result, built with kind 0, removes this same observer from the
                // activity when the effect is disposed.
                return new DisposableEffectResult(mainActivity, 0, storagePermissionObserver);
            default:
                Progress progress = (Progress) arg;
                ((ProgressIndicator) this.receiver).setFloatValue(progress.percent);
                // Here the callback receives the progress text, not a permission flag.
                this.permissionState.setValue(progress.message);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Composable content for the activity's storage-permission screen. The default kind wraps a kind-0
 * PermissionScreen in the app theme. Kind 0 remembers a granted flag, installs a disposable effect
 * that keeps the flag refreshed, and remembers a requester action. It then passes the view model,
 * the flag and the requester to SetupUi.setupContent. Recomposition reads the flag from state, so
 * a change made by the effect's observer redraws the setup content.
 */
package app.ui;

import runtime.ComposeCallback;
import runtime.ComposerDefaults;
import runtime.ComposerSentinel;
import runtime.Composer;
import runtime.ComposeUpdater;

import functions.Action;
import functions.ComposableFunction2;
import functions.ItemTransform;

import app.setup.Theme;

import app.device.ScanViewModel;

import app.state.ComposableLambdas;

import app.setup2.SetupUi;

import compat.PermissionCompat;

import kotlin.Unit;

import android.os.Build;
import android.os.Environment;

import com.tortator.es_ez.MainActivity;

public final class PermissionScreen implements ComposableFunction2 {
    public final int kind;
    public final MainActivity activity;

    public PermissionScreen(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the two low bits of the change value equal 2 and
                // the composer allows skipping. For example, a value of 6 with skipping on takes
                // the skip branch, while a value of 3 always runs the body.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.R(1794801663);
                    Object rememberedState = composer.rememberedValue();
                    ComposerSentinel composerSentinel = ComposerDefaults.EMPTY;
                    // The slot is empty only on the first composition, so the permission is
                    // checked once here; later changes come from StoragePermissionObserver on each
                    // resume.
                    if (rememberedState == composerSentinel) {
                        // Before API 30, a checkSelfPermission result of 0 means granted, matching
                        // PackageManager.PERMISSION_GRANTED.
                        rememberedState = ComposeUpdater.mutableStateOf(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : PermissionCompat.checkSelfPermission(mainActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0, ComposerSentinel.DEFAULT_POLICY);
                        composer.updateRememberedValue(rememberedState);
                    }
                    ComposeCallback grantedState = (ComposeCallback) rememberedState;
                    composer.r(false);
                    composer.R(1794805064);
                    boolean activityChanged = composer.h(mainActivity);
                    Object rememberedEffect = composer.rememberedValue();
                    // The effect is rebuilt when the activity check reports a change or the slot
                    // is empty; otherwise the remembered one is reused. The remembered slots must
                    // keep this order across passes because they are matched by position.
                    if (activityChanged || rememberedEffect == composerSentinel) {
                        rememberedEffect = new PermissionEffect(mainActivity, grantedState, 0);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    ItemTransform itemTransform = (ItemTransform) rememberedEffect;
                    composer.r(false);
                    ComposeUpdater.disposableEffect(mainActivity, itemTransform, composer);
                    ScanViewModel scanViewModel = (ScanViewModel) mainActivity.viewModel.getValue();
                    boolean storageGranted = ((Boolean) grantedState.getValue()).booleanValue();
                    composer.R(1794823944);
                    boolean requesterChanged = composer.h(mainActivity);
                    Object rememberedRequester = composer.rememberedValue();
                    if (requesterChanged || rememberedRequester == composerSentinel) {
                        rememberedRequester = new PermissionRequester(mainActivity, 0);
                        composer.updateRememberedValue(rememberedRequester);
                    }
                    composer.r(false);
                    SetupUi.setupContent(scanViewModel, storageGranted, (Action) rememberedRequester, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer contentComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !contentComposer.getSkipping()) {
                    Theme.ApplyTheme(ComposableLambdas.composableLambda(contentComposer, 1132455806, new PermissionScreen(mainActivity, 0)), contentComposer, 6);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}

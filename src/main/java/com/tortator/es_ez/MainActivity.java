/*
 * Hosts the app's single Compose screen and connects it to Shizuku permission results. onCreate
 * loads shared device credentials once and registers permissionListener with Shizuku. It then
 * installs a PermissionScreen-backed composition, either into an existing ComposeHostView or into
 * a new one whose window tree owners it fills in. onDestroy removes the same listener, so the two
 * calls stay paired over the activity's life.
 */
package com.tortator.es_ez;

import activity.LifecycleActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.N_2;

import apps.InstalledApp;

import composeui.ComposeHostView;

import app.state.ComposableLambda;

import devices.DeviceClient;

import rikka.shizuku.Shizuku;

import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;

import app.device.ScanViewModel;

import app.setup2.SetupUi;

import app.ui.ViewModelFactorySupplier;
import app.ui.MainActivityStateSupplier;
import app.ui.PermissionScreen;
import app.ui.ShizukuPermissionListener;

import viewmodel.SystemOption;

public final class MainActivity extends LifecycleActivity {
    /**
     * Kept in a field so that onDestroy removes exactly the listener that onCreate added.
     */
    public final ShizukuPermissionListener permissionListener = new ShizukuPermissionListener();
    public final SystemOption viewModel = new SystemOption(Reflection.getOrCreateKotlinClass(ScanViewModel.class),
            new MainActivityStateSupplier(this, 0), new ViewModelFactorySupplier(),
            new MainActivityStateSupplier(this, 1));
    public boolean started;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Credentials live in a static field, so they are loaded from the application context only
        // when no earlier creation in this process has set them.
        if (DeviceClient.credentials == null) {
            DeviceClient.credentials = InstalledApp.loader.load(applicationContext);
        }
        try {
            // Any Throwable from registration is swallowed, so the screen still appears even if
            // Shizuku throws here.
            Shizuku.addRequestPermissionResultListener(this.permissionListener);
        } catch (Throwable th) {
        }
        PermissionScreen screen = new PermissionScreen(this, 1);
        ComposableLambda content = new ComposableLambda(698583241, screen, true);

        // If the content frame already holds a ComposeHostView, only its content is replaced; a
        // new view and the owner tags are set up only when none exists.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingComposeView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // Each owner is set on the decor view only when it is absent, and before
            // setContentView attaches the new view, so an owner already installed is never
            // overwritten.
            View decorView = getWindow().getDecorView();
            if (N_2.b(decorView) == null) {
                N_2.h(decorView, this);
            }
            if (N_2.c(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SetupUi.findTreeOwner(decorView) == null) {
                SetupUi.setTreeOwner(decorView, this);
            }
            setContentView(composeView, contentview.CoreEntry.defaultLayoutParams);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            Shizuku.removeRequestPermissionResultListener(this.permissionListener);
        } catch (Throwable th) {
        }
        super.onDestroy();
    }
}

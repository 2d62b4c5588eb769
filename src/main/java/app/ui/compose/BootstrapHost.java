/*
 * Keeps the Application in a final field that subclasses such as BootstrapRunner read for asset
 * rendering and the package manager.
 */
package app.ui.compose;

import android.app.Application;

/**
 * The bootstrap host as BootstrapWriter sees it: the application whose assets and package name
 * the writer reads.
 */
public class BootstrapHost {
    public final Application application;

    public BootstrapHost(Application application) {
        this.application = application;
    }
}

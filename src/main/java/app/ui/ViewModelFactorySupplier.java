/*
 * Hands back whatever ScanViewModel.INITIALIZERS holds at call time, on every invoke.
 */
package app.ui;

import app.device.ScanViewModel;

import functions.Action;

/**
 * The factory producer of MainActivity's view model lazy: the view model's initializers.
 */
public final class ViewModelFactorySupplier implements Action {
    @Override
    public final Object invoke() {
        return ScanViewModel.INITIALIZERS;
    }
}

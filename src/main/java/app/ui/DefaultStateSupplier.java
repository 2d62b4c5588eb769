package app.ui;

import app.device.ScanViewModel;

import com.tortator.es_ez.MainActivity;

import functions.Action;

public final class DefaultStateSupplier implements Action {
    @Override
    public final Object invoke() {
        int zeroFlag = MainActivity.ZERO_FLAG;
        return ScanViewModel.INITIALIZERS;
    }
}

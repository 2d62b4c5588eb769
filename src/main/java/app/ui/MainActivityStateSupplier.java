package app.ui;

import com.tortator.es_ez.MainActivity;

import internal.AppPaths;

import functions.Action;

public final class MainActivityStateSupplier extends AppPaths implements Action {
    public final int kind;
    public final MainActivity activity;

    /**
     * The kind is fixed at construction.
     */
    public MainActivityStateSupplier(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the activity's view model store (e()), every other kind its default creation
        // extras (d()). The value is read again on each invoke and never cached.
        switch (this.kind) {
            case 0:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}

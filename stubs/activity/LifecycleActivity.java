// Stand-in: androidx.activity.ComponentActivity under the name the code uses (d = its lifecycle, e() = view model store, d() = default creation extras).
package activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRef;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.u_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import viewtree.TreeOwner;

public class LifecycleActivity extends ComponentActivity implements u_2, TreeOwner {
    public final LifecycleRef d = new LifecycleRef(getLifecycle());

    public ViewModelStore e() {
        return getViewModelStore();
    }

    public CreationExtras d() {
        return getDefaultViewModelCreationExtras();
    }
}

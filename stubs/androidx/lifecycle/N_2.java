// Stand-in: androidx.lifecycle view-tree owners and viewModelScope under their R8 name.
package androidx.lifecycle;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

public final class N_2 {
    private N_2() {
    }

    public static LifecycleOwner b(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void h(View view, u_2 owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static ViewModelStoreOwner c(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

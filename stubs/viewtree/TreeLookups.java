// Stand-in: the view-tree lookups of androidx.savedstate's findViewTreeSavedStateRegistryOwner (parent step, owner tag).
package viewtree;

import android.view.View;
import android.view.ViewParent;

import com.tortator.es_ez.R;

import kotlin.jvm.functions.Function1;

public final class TreeLookups {
    public static final Function1<View, View> parent = view -> {
        ViewParent p = view.getParent();
        return p instanceof View ? (View) p : null;
    };

    public static final Function1<View, TreeOwner> owner = view -> {
        Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
        // Only a TreeOwner tag counts; androidx.savedstate accepts any SavedStateRegistryOwner.
        return tag instanceof TreeOwner ? (TreeOwner) tag : null;
    };

    private TreeLookups() {
    }
}

// Stand-in: androidx.savedstate.SavedStateRegistryOwner under the name the code uses.
package viewtree;

import androidx.savedstate.SavedStateRegistryOwner;

public interface TreeOwner extends SavedStateRegistryOwner {
}

// Stand-in: the ComponentCallbacks that a UI library registers on the application context.
package resources;

import android.content.ComponentCallbacks;

public interface ResourceCallbacks extends ComponentCallbacks {
}

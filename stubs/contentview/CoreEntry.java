// Stand-in: AndroidX activity-compose DefaultActivityContentLayout under the name the code uses.
package contentview;

import android.view.ViewGroup;

public final class CoreEntry {
    /** ComponentActivity.setContent's default layout params (WRAP_CONTENT x2) */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}

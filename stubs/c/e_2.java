// Stand-in: androidx.activity.result.ActivityResultLauncher under its R8 name (i0 = launch); activity.ResultLauncher is a thin subtype.
package c;

import androidx.activity.result.ActivityResultLauncher;

public class e_2 {
    public final ActivityResultLauncher<Object> launcher;

    public e_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public void i0(Object input) {
        launcher.launch(input);
    }
}

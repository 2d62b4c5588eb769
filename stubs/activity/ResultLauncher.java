// Stand-in: androidx.activity.result.ActivityResultLauncher under the name the code uses; a thin subtype of c.e_2.
package activity;

import androidx.activity.result.ActivityResultLauncher;

public class ResultLauncher extends c.e_2 {
    public ResultLauncher(ActivityResultLauncher<Object> launcher) {
        super(launcher);
    }
}

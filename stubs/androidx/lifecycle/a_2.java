// Stand-in: androidx.lifecycle.AndroidViewModel under its R8 name (b() = getApplication()).
package androidx.lifecycle;

import android.app.Application;

public abstract class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }

    public Application b() {
        return getApplication();
    }
}

// Stand-in: the device-info source that d0.c_2.R(Context) hands DeviceInfoReader (unknown library; only passed on).
package D2;

import android.content.Context;

public final class m_2 {
    public final Context context;

    public m_2(Context context) {
        this.context = context;
    }
}

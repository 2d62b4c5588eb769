// Stand-in: okhttp3.internal.Util.checkDuration (the builder's timeout to ms) under the name the code uses.
package timing;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class Durations {
    private Durations() {
    }

    public static int toMillis(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}

/*
 * Serves both preference interfaces from one SharedPreferences file, which the constructor opens
 * once. Each getter passes straight through to that file, so a missing key yields the caller's
 * default.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences file that keeps the login session ("auth_token", "is_admin"). */
public final class SecurePreferences implements Preferences {
    public static final String FILE = "esez_session";
    public final SharedPreferences shared;

    public SecurePreferences(Context context) {
        // MODE_PRIVATE limits the file to this app; opening it here means the getters never reopen
        // it.
        this.shared = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    @Override
    public final String getString(String key, String defValue) {
        return shared.getString(key, defValue);
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        return shared.getBoolean(key, defValue);
    }
}

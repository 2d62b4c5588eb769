/*
 * One shared loader whose load builds a new Credentials over a fresh SecurePreferences for the
 * given context on every call.
 */
package apps;

import android.content.Context;

import auth.Credentials;
import prefs.SecurePreferences;

/** Loads the login session from the app's preferences at start (MainActivity). */
public final class InstalledApp {
    public static final InstalledApp loader = new InstalledApp();

    public final Credentials load(Context context) {
        return new Credentials(new SecurePreferences(context));
    }
}

/*
 * Wraps a SecurePreferences made from the given context. It reads the stored auth token and writes
 * the set of selected packages.
 */
package app.settings;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import prefs.SecurePreferences;

/** The app's saved settings: the same preferences file as the login session (auth.Credentials). */
public final class AppSettings {
    public final SecurePreferences preferences;

    private AppSettings(Context context) {
        // Each AppSettings instance builds its own SecurePreferences from the context.
        this.preferences = new SecurePreferences(context);
    }

    // The preferences file is the shared state, so each call may hand out a new view of it.
    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    public String getAuthToken() {
        // Passes null as the default, so a missing auth_token entry comes back as null.
        return preferences.getString("auth_token", null);
    }

    public void saveSelectedPackages(Set<String> packages) {
        // Stores a new HashSet copy of the caller's set. apply() queues the write without
        // returning a result.
        preferences.shared.edit().putStringSet("selected_packages", new HashSet<>(packages)).apply();
    }
}

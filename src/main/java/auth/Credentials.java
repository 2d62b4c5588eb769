/*
 * The constructor reads the saved token and admin flag once, and save updates the in-memory copies
 * before it queues the asynchronous preference write with apply.
 */
package auth;

import prefs.PrefsStore;
import prefs.SecurePreferences;

/**
 * The one login session store (DeviceClient.credentials): token and admin flag kept in the app's
 * preferences and in memory.
 */
public final class Credentials extends app.session.SessionStore {
    public final PrefsStore store;
    /**
     * Volatile, so a token set by save on one thread is seen by readers on other threads without
     * locking.
     */
    public volatile String authToken;

    public Credentials(SecurePreferences preferences) {
        this.store = preferences;
        this.prefs = preferences;
        this.preferences = preferences;
        // When nothing is stored, the token starts as null and admin as false.
        this.authToken = preferences.getString("auth_token", null);
        this.admin = preferences.getBoolean("is_admin", false);
    }

    @Override
    public final void save(String token, boolean isAdmin) {
        this.authToken = token;
        this.admin = isAdmin;
        preferences.shared.edit().putString("auth_token", token).putBoolean("is_admin", isAdmin).apply();
    }
}

/*
 * Holds the stored preferences and an admin flag; volatile makes writes to the flag visible to
 * other threads.
 */
package account;

import prefs.SecurePreferences;

/** The login session as the admin install card reads it; the object is an auth.Credentials. */
public abstract class Session {
    public SecurePreferences preferences;
    public volatile boolean admin;
}

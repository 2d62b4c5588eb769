/*
 * Holds a public, mutable preferences reference that stays null until something assigns it.
 */
package session;

import prefs.Preferences;

/** The login session as the result screen reads it; the object is an auth.Credentials. */
public abstract class UserSession extends account.Session {
    public Preferences prefs;
}

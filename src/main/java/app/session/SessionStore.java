/*
 * Abstract session type that adds one save(token, isAdmin) operation to session.UserSession.
 */
package app.session;

/** The login session as LoginFlow saves it; the object is an auth.Credentials. */
public abstract class SessionStore extends session.UserSession {
    public abstract void save(String token, boolean isAdmin);
}

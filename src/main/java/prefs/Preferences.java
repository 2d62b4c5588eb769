/*
 * Adds a boolean lookup with a fallback default to the string lookup of PrefsStore.
 */
package prefs;

/** The session's preferences as the result screen reads them. */
public interface Preferences extends PrefsStore {
    boolean getBoolean(String key, boolean defValue);
}

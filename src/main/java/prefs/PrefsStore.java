/*
 * Declares a string lookup by key that returns the given default when the key is missing.
 */
package prefs;

/** The session's preferences as DeviceClient reads them. */
public interface PrefsStore {
    String getString(String key, String defValue);
}

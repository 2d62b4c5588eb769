// Stand-in: androidx.lifecycle.Lifecycle.Event under its R8 name (same constants; s_2 maps the real events onto them).
package androidx.lifecycle;

public enum o_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}

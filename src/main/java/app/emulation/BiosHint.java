/*
 * Small immutable value holding three things about a system's BIOS: whether it needs BIOS files, a
 * text status for automatic installation, and an optional guide slug. It is compared and hashed on
 * all three fields.
 */
package app.emulation;

import kotlin.jvm.internal.Intrinsics;

public final class BiosHint {
    public final boolean requiresBios;
    public final String autoInstallable;
    public final String guideSlug;

    /**
     * The default hint needs no BIOS, has auto-install status "yes" and has no guide slug.
     */
    public BiosHint() {
        this(false, "yes", null);
    }

    /**
     * autoInstallable must be non-null and is a string rather than a boolean. guideSlug may be
     * null.
     */
    public BiosHint(boolean requiresBios, String autoInstallable, String guideSlug) {
        Intrinsics.checkNotNullParameter(autoInstallable, "autoInstallable");
        this.requiresBios = requiresBios;
        this.autoInstallable = autoInstallable;
        this.guideSlug = guideSlug;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiosHint)) return false;
        BiosHint that = (BiosHint) other;
        if (this.requiresBios != that.requiresBios) return false;
        if (!Intrinsics.areEqual(this.autoInstallable, that.autoInstallable)) return false;
        return Intrinsics.areEqual(this.guideSlug, that.guideSlug);
    }

    @Override
    public final int hashCode() {
        int result = (requiresBios ? 1231 : 1237);
        result = result * 31 + autoInstallable.hashCode();
        return result * 31 + (guideSlug == null ? 0 : guideSlug.hashCode());
    }

    @Override
    public final String toString() {
        return "BiosHint(requiresBios=" + requiresBios + ", autoInstallable=" + autoInstallable + ", guideSlug=" + guideSlug + ")";
    }
}

/*
 * Describes one emulator choice for a system, either a RetroArch core or a standalone app, with
 * recommendation, install and label-alias flags. The constructor takes a defaults mask and derives
 * id from core, falling back to the package name. Equality and hashing cover the seven descriptive
 * fields but not id, which is itself derived from two of them.
 */
package app.emulation;

import kotlin.jvm.internal.Intrinsics;

public final class EmuOption {
    public final String name;
    public final String packageName;
    public final String core;
    public final boolean isRetroArch;
    /**
     * This is the only mutable field, and equals and hashCode both read it, so changing it changes
     * both results.
     */
    public boolean isRecommended;
    public final boolean isInstalled;
    public final String labelAlias;
    // The emulator id the server's overrides and the install buttons use: the core file, or for a
    // standalone app the package.
    public final String id;

    // Bits set in mask replace core, isRecommended, isInstalled and labelAlias with their defaults.
    public EmuOption(String name, String packageName, String core, boolean isRetroArch, boolean isRecommended, boolean isInstalled, String labelAlias, int mask) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Example: mask 36 (4 + 32) drops core to null and forces isInstalled to true, so id
        // becomes packageName. Bits 1, 2 and 8 are never read, so name, packageName and
        // isRetroArch are always taken as passed.
        String core2 = (mask & 4) != 0 ? null : core;
        boolean isRecommended2 = (mask & 16) != 0 ? false : isRecommended;
        boolean isInstalled2 = (mask & 32) != 0 ? true : isInstalled;
        String labelAlias2 = (mask & 64) != 0 ? null : labelAlias;
        this.name = name;
        this.packageName = packageName;
        this.core = core2;
        this.isRetroArch = isRetroArch;
        this.isRecommended = isRecommended2;
        this.isInstalled = isInstalled2;
        this.labelAlias = labelAlias2;
        // id is built from the already-masked core, so a core passed together with bit 4 never
        // becomes the id.
        this.id = core2 != null ? core2 : packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmuOption)) return false;
        EmuOption that = (EmuOption) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        if (!Intrinsics.areEqual(this.core, that.core)) return false;
        if (this.isRetroArch != that.isRetroArch) return false;
        if (this.isRecommended != that.isRecommended) return false;
        if (this.isInstalled != that.isInstalled) return false;
        return Intrinsics.areEqual(this.labelAlias, that.labelAlias);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = result * 31 + packageName.hashCode();
        result = result * 31 + (core == null ? 0 : core.hashCode());
        result = result * 31 + (isRetroArch ? 1231 : 1237);
        result = result * 31 + (isRecommended ? 1231 : 1237);
        result = result * 31 + (isInstalled ? 1231 : 1237);
        return result * 31 + (labelAlias != null ? labelAlias.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EmuOption(name=" + name + ", packageName=" + packageName + ", core=" + core + ", isRetroArch=" + isRetroArch + ", isRecommended=" + isRecommended + ", isInstalled=" + isInstalled + ", labelAlias=" + labelAlias + ")";
    }
}

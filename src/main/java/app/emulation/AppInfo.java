/*
 * Immutable value record for one installed app, holding its package, display label, system flag
 * and an optional source directory. Equality and hashing go field by field, so equal records
 * collapse together in sets and as map keys.
 */
package app.emulation;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final String pkg;
    public final String label;
    public final boolean isSystem;
    public final String sourceDir;

    /**
     * Package and label throw when null, while sourceDir may be null; equals, hashCode and
     * toString all accept a null sourceDir.
     */
    public AppInfo(String pkg, String label, String sourceDir, boolean isSystem) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(label, "label");
        this.pkg = pkg;
        this.label = label;
        this.isSystem = isSystem;
        this.sourceDir = sourceDir;
    }

    // Kotlin callers read pkg as packageName and sourceDir as srcPath.
    public final String getPackageName() {
        return pkg;
    }

    public final String getSrcPath() {
        return sourceDir;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppInfo)) return false;
        AppInfo that = (AppInfo) other;
        if (!Intrinsics.areEqual(this.pkg, that.pkg)) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (this.isSystem != that.isSystem) return false;
        return Intrinsics.areEqual(this.sourceDir, that.sourceDir);
    }

    @Override
    public final int hashCode() {
        int result = pkg.hashCode();
        result = result * 31 + label.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // mixes in just as a boxed Boolean would.
        result = result * 31 + (isSystem ? 1231 : 1237);
        return result * 31 + (sourceDir == null ? 0 : sourceDir.hashCode());
    }

    @Override
    public final String toString() {
        return "AppInfo(pkg=" + pkg + ", label=" + label + ", isSystem=" + isSystem + ", sourceDir=" + sourceDir + ")";
    }
}

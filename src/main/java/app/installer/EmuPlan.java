/*
 * Value object for one emulator install plan: package, display name, install method, and optional
 * download and external URLs.
 */
package app.installer;

import kotlin.jvm.internal.Intrinsics;

public final class EmuPlan {
    public final String downloadUrl;
    public final String externalUrl;
    public final String method;
    public final String name;
    public final String packageName;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmuPlan)) return false;
        EmuPlan emuPlan = (EmuPlan) other;
        // Two plans are equal only when all five fields match. The same package with a different
        // download URL counts as a different plan.
        if (!Intrinsics.areEqual(this.packageName, emuPlan.packageName)) return false;
        if (!Intrinsics.areEqual(this.name, emuPlan.name)) return false;
        if (!Intrinsics.areEqual(this.method, emuPlan.method)) return false;
        if (!Intrinsics.areEqual(this.downloadUrl, emuPlan.downloadUrl)) return false;
        if (!Intrinsics.areEqual(this.externalUrl, emuPlan.externalUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // packageName, name and method are hashed without null checks, so they must be non-null.
        // The two URLs may be null and then hash as 0.
        int result = this.packageName.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.method.hashCode();
        result = 31 * result + (this.downloadUrl == null ? 0 : this.downloadUrl.hashCode());
        result = 31 * result + (this.externalUrl == null ? 0 : this.externalUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EmuPlan(pkg=" + this.packageName + ", name=" + this.name + ", method=" + this.method + ", downloadUrl=" + this.downloadUrl + ", externalUrl=" + this.externalUrl + ")";
    }

    /**
     * No argument is checked here, so a null in one of the first three fields fails only when
     * hashCode runs.
     */
    public EmuPlan(String packageName, String name, String method, String downloadUrl, String externalUrl) {
        this.packageName = packageName;
        this.name = name;
        this.method = method;
        this.downloadUrl = downloadUrl;
        this.externalUrl = externalUrl;
    }
}

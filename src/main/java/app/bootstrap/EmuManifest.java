/*
 * Describes one emulator: its key, main package id, alternative package ids, an optional minimum
 * tier and the config templates to render. The writer picks the first installed id among these and
 * yields one outcome per template.
 */
package app.bootstrap;

import kotlin.jvm.internal.Intrinsics;
import util.StringFormat;

import java.util.ArrayList;
import java.util.List;

public final class EmuManifest {
    public final String key;
    public final String packageId;
    /**
     * Declared as Object but holds the constructor's List. The writer scans it in order, so
     * earlier entries win when several are installed.
     */
    public final Object altPackageIds;
    /**
     * Null means no tier requirement; a name missing from the writer's rank map ranks 4.
     */
    public final String minTier;
    /**
     * Each EmuTemplate supplies an asset source and a subpath under the package's Android/data
     * directory.
     */
    public final ArrayList templates;

    public EmuManifest(String key, String packageId, List altPackageIds, String minTier, ArrayList templates) {
        this.key = key;
        this.packageId = packageId;
        this.altPackageIds = altPackageIds;
        this.minTier = minTier;
        this.templates = templates;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmuManifest)) {
            return false;
        }
        EmuManifest emuManifest = (EmuManifest) other;
        if (!this.key.equals(emuManifest.key)) {
            return false;
        }
        if (!this.packageId.equals(emuManifest.packageId)) {
            return false;
        }
        if (!this.altPackageIds.equals(emuManifest.altPackageIds)) {
            return false;
        }
        if (Intrinsics.areEqual(this.minTier, emuManifest.minTier)) {
            return this.templates.equals(emuManifest.templates);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = StringFormat.hashString(this.key.hashCode() * 31, 31, this.packageId);
        int hash2 = (this.altPackageIds.hashCode() + hash) * 31;
        String minTier = this.minTier;
        return this.templates.hashCode() + ((hash2 + (minTier == null ? 0 : minTier.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EmuManifest(key=" + this.key + ", packageId=" + this.packageId + ", altPackageIds=" + this.altPackageIds + ", minTier=" + this.minTier + ", templates=" + this.templates + ")";
    }
}

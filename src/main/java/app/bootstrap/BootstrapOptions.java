/*
 * Immutable settings for one bootstrap run: the ROM root as a path and an optional SAF tree Uri,
 * plus the save directory. equals, hashCode and toString work over those fields and dryRun, in the
 * style of a value class.
 */
package app.bootstrap;

import kotlin.jvm.internal.Intrinsics;
import util.StringFormat;

import android.net.Uri;

public final class BootstrapOptions {
    public final String romRootPath;
    public final Uri romRootTreeUri;
    public final String saveDir;
    /**
     * Always false here, because the only constructor sets it and the field is final. The writer
     * checks it to choose between measuring the rendered text and writing it.
     */
    public final boolean dryRun;

    public BootstrapOptions(String romRootPath, Uri romRootTreeUri, String saveDir) {
        this.romRootPath = romRootPath;
        this.romRootTreeUri = romRootTreeUri;
        this.saveDir = saveDir;
        this.dryRun = false;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootstrapOptions)) {
            return false;
        }
        BootstrapOptions bootstrapOptions = (BootstrapOptions) other;
        if (!this.romRootPath.equals(bootstrapOptions.romRootPath)) {
            return false;
        }
        // The tree Uri may be null, so it is compared null-safely. romRootPath and saveDir are
        // dereferenced directly and must be non-null.
        if (!Intrinsics.areEqual(this.romRootTreeUri, bootstrapOptions.romRootTreeUri)) {
            return false;
        }
        if (this.saveDir.equals(bootstrapOptions.saveDir)) {
            return this.dryRun == bootstrapOptions.dryRun;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.romRootPath.hashCode() * 31;
        Uri uri = this.romRootTreeUri;
        return Boolean.hashCode(this.dryRun) + StringFormat.hashString((hash + (uri == null ? 0 : uri.hashCode())) * 961, 961, this.saveDir);
    }

    @Override // java.lang.Object
    public final String toString() {
        // biosDir and externalDataRootTreeUri are printed as fixed null text; neither is a field
        // of this class.
        return "BootstrapOptions(romRootPath=" + this.romRootPath + ", romRootTreeUri=" + this.romRootTreeUri + ", biosDir=null, saveDir=" + this.saveDir + ", externalDataRootTreeUri=null, dryRun=" + this.dryRun + ")";
    }
}

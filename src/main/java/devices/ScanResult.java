/*
 * Holds the outcome of a successful scan: a user hash, a map of files, the number of systems, a
 * list of warnings and a guide text.
 */
package devices;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ScanResult {
    public final String userHash;
    public final LinkedHashMap files;
    public final int systemsCount;
    public final ArrayList warnings;
    public final String guide;

    public ScanResult(String userHash,
                      LinkedHashMap files,
                      int systemsCount, ArrayList warnings, String guide) {
        this.userHash = userHash;
        this.files = files;
        this.systemsCount = systemsCount;
        this.warnings = warnings;
        this.guide = guide;
    }

    /**
     * All five fields are dereferenced or compared directly, so none of them may be null for
     * equals or hashCode to work.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScanResult)) return false;
        ScanResult that = (ScanResult) o;
        return userHash.equals(that.userHash)
                && files.equals(that.files)
                && systemsCount == that.systemsCount
                && warnings.equals(that.warnings)
                && guide.equals(that.guide);
    }

    /**
     * Seeding with Boolean.hashCode(true) adds the same constant to every instance. Equal objects
     * still hash alike, even though equals has no matching check.
     */
    @Override
    public int hashCode() {
        // success는 항상 true
        int result = Boolean.hashCode(true);
        result = result * 31 + userHash.hashCode();
        result = result * 31 + files.hashCode();
        result = result * 31 + Integer.hashCode(systemsCount);
        result = result * 31 + warnings.hashCode();
        return result * 31 + guide.hashCode();
    }

    @Override
    public String toString() {
        return "ScanResult(success=true, userHash=" + userHash + ", files=" + files + ", systemsCount=" + systemsCount + ", warnings=" + warnings + ", guide=" + guide + ")";
    }
}

/*
 * Immutable record of one system's BIOS check: its identifiers, ROM count, whether a BIOS is
 * needed, the required, present and missing file lists, a status string and an optional guide
 * link. Equality and hashing cover every field, so two entries match only when all three lists
 * compare equal element by element.
 */
package devices;

import java.util.List;

public final class BiosStatusEntry {
    public final String system;
    public final String display;
    public final int romCount;
    public final boolean requiresBios;
    /**
     * The three file lists are stored exactly as passed in, with no copy, so a caller that later
     * changes its list also changes this entry and its hash code.
     */
    public final List<?> requiredFiles;
    public final List<?> presentFiles;
    public final List<?> missingFiles;
    public final boolean userDumpsBios;
    public final String status;
    public final String guideUrl;

    public BiosStatusEntry(String system, String display, int romCount,
                           boolean requiresBios,
                           List<?> requiredFiles,
                           List<?> presentFiles,
                           List<?> missingFiles,
                           boolean userDumpsBios, String status, String guideUrl) {
        this.system = system;
        this.display = display;
        this.romCount = romCount;
        this.requiresBios = requiresBios;
        this.requiredFiles = requiredFiles;
        this.presentFiles = presentFiles;
        this.missingFiles = missingFiles;
        this.userDumpsBios = userDumpsBios;
        this.status = status;
        this.guideUrl = guideUrl;
    }

    public List<?> getMissingFiles() { return missingFiles; }
    public List<?> getRequiredFiles() { return requiredFiles; }

    /**
     * Every field except guideUrl is dereferenced directly, so an entry built with a null system,
     * display, status or file list throws NullPointerException here; only guideUrl may be null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BiosStatusEntry)) return false;
        BiosStatusEntry that = (BiosStatusEntry) o;
        return system.equals(that.system)
                && display.equals(that.display)
                && romCount == that.romCount
                && requiresBios == that.requiresBios
                && requiredFiles.equals(that.requiredFiles)
                && presentFiles.equals(that.presentFiles)
                && missingFiles.equals(that.missingFiles)
                && userDumpsBios == that.userDumpsBios
                && status.equals(that.status)
                && java.util.Objects.equals(guideUrl, that.guideUrl);
    }

    /**
     * Fields are combined with the multiplier 31 in the same order that equals compares them, so
     * equal entries always hash alike; a null guideUrl adds 0.
     */
    @Override
    public int hashCode() {
        int result = system.hashCode();
        result = result * 31 + display.hashCode();
        result = result * 31 + Integer.hashCode(romCount);
        result = result * 31 + Boolean.hashCode(requiresBios);
        result = result * 31 + requiredFiles.hashCode();
        result = result * 31 + presentFiles.hashCode();
        result = result * 31 + missingFiles.hashCode();
        result = result * 31 + Boolean.hashCode(userDumpsBios);
        result = result * 31 + status.hashCode();
        return result * 31 + (guideUrl == null ? 0 : guideUrl.hashCode());
    }

    @Override
    public String toString() {
        return "BiosStatusEntry(system=" + system + ", display=" + display + ", romCount=" + romCount + ", requiresBios=" + requiresBios + ", requiredFiles=" + requiredFiles + ", presentFiles=" + presentFiles + ", missingFiles=" + missingFiles + ", userDumpsBios=" + userDumpsBios + ", status=" + status + ", guideUrl=" + guideUrl + ")";
    }
}

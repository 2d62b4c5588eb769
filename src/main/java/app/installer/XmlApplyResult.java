/*
 * Outcome of applying custom-system XMLs: the filenames written, the entries backed up, and Pairs
 * of filename and error message for failures, all compared as lists.
 */
package app.installer;

import java.util.ArrayList;

public final class XmlApplyResult {
    public final ArrayList<String> backedUp;
    public final ArrayList failed;
    public final ArrayList written;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XmlApplyResult)) return false;
        XmlApplyResult xmlApplyResult = (XmlApplyResult) other;
        // ArrayList.equals compares element by element in order, so the same names in a different
        // order are not equal. All three lists must be non-null.
        if (!this.written.equals(xmlApplyResult.written)) return false;
        if (!this.backedUp.equals(xmlApplyResult.backedUp)) return false;
        if (!this.failed.equals(xmlApplyResult.failed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.written.hashCode();
        result = 31 * result + this.backedUp.hashCode();
        result = 31 * result + this.failed.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "XmlApplyResult(written=" + this.written + ", backedUp=" + this.backedUp + ", failed=" + this.failed + ")";
    }

    public XmlApplyResult(ArrayList written, ArrayList backedUp, ArrayList failed) {
        this.written = written;
        this.backedUp = backedUp;
        this.failed = failed;
    }
}

/*
 * Immutable summary of a BIOS scan: the list of per-system results plus a count of systems in each
 * state (ok, partial, missing, not needed, no ROM).
 */
package devices;

import java.util.ArrayList;

public final class BiosStatusResult {
    public final int ok;
    public final ArrayList systems;
    public final int missing;
    public final int partial;
    public final int notNeeded;
    public final int noRom;

    /**
     * The parameter order is systems, ok, partial, missing, notNeeded, noRom, which differs from
     * the order the fields are declared in, so callers must pass partial before missing.
     */
    public BiosStatusResult(ArrayList systems, int ok, int partial, int missing, int notNeeded, int noRom) {
        this.systems = systems;
        this.ok = ok;
        this.partial = partial;
        this.missing = missing;
        this.notNeeded = notNeeded;
        this.noRom = noRom;
    }

    /**
     * systems is compared and hashed directly, so it must be non-null; the list is kept as given,
     * not copied.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BiosStatusResult)) return false;
        BiosStatusResult that = (BiosStatusResult) o;
        return systems.equals(that.systems)
                && ok == that.ok
                && partial == that.partial
                && missing == that.missing
                && notNeeded == that.notNeeded
                && noRom == that.noRom;
    }

    @Override
    public int hashCode() {
        int result = systems.hashCode();
        result = result * 31 + Integer.hashCode(ok);
        result = result * 31 + Integer.hashCode(partial);
        result = result * 31 + Integer.hashCode(missing);
        result = result * 31 + Integer.hashCode(notNeeded);
        return result * 31 + Integer.hashCode(noRom);
    }

    @Override
    public String toString() {
        return "BiosStatusResult(systems=" + systems + ", ok=" + ok + ", partial=" + partial + ", missing=" + missing + ", notNeeded=" + notNeeded + ", noRom=" + noRom + ")";
    }
}

package app.installer;

import java.util.List;
import k2.Intrinsics;

/**
 * Summary of one auto-apply run. Each step result and esDeDir may be null; errors is required.
 */
public final class AutoApplyReport {
    public final InstallResult biosMigrate;
    public final InstallResult bios;
    public final InstallResult raCores;
    public final InstallResult saBios;
    public final InstallResult gamelists;
    public final String esDeDir;
    public final List<String> errors;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoApplyReport)) return false;
        AutoApplyReport autoApplyReport = (AutoApplyReport) other;
        // Equality compares esDeDir, the five step results and errors, null-safely.
        if (!Intrinsics.areEqual(esDeDir, autoApplyReport.esDeDir)) return false;
        if (!Intrinsics.areEqual(biosMigrate, autoApplyReport.biosMigrate)) return false;
        if (!Intrinsics.areEqual(raCores, autoApplyReport.raCores)) return false;
        if (!Intrinsics.areEqual(bios, autoApplyReport.bios)) return false;
        if (!Intrinsics.areEqual(saBios, autoApplyReport.saBios)) return false;
        if (!Intrinsics.areEqual(gamelists, autoApplyReport.gamelists)) return false;
        if (!Intrinsics.areEqual(errors, autoApplyReport.errors)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, with null fields contributing 0. errors needs no guard
        // because the constructor rejects null.
        int result = esDeDir == null ? 0 : esDeDir.hashCode();
        result = 31 * result + (biosMigrate == null ? 0 : biosMigrate.hashCode());
        result = 31 * result + (raCores == null ? 0 : raCores.hashCode());
        result = 31 * result + (bios == null ? 0 : bios.hashCode());
        result = 31 * result + (saBios == null ? 0 : saBios.hashCode());
        result = 31 * result + (gamelists == null ? 0 : gamelists.hashCode());
        result = 31 * result + errors.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AutoApplyReport(confs=null, esDe=" + esDeDir + ", biosMigrate=" + biosMigrate + ", raCores=" + raCores + ", bios=" + bios + ", saBios=" + saBios + ", gamelists=" + gamelists + ", errors=" + errors + ")";
    }

    /**
     * The first argument is not kept, so two reports differing only in it are equal. errors is the
     * only argument checked for null.
     */
    public AutoApplyReport(InstallResult confs, String esDir, InstallResult biosMigrate, InstallResult raCores, InstallResult bios, InstallResult saBios, InstallResult gamelists, List errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.esDeDir = esDir;
        this.biosMigrate = biosMigrate;
        this.raCores = raCores;
        this.bios = bios;
        this.saBios = saBios;
        this.gamelists = gamelists;
        this.errors = errors;
    }
}

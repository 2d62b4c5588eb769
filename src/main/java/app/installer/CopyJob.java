/*
 * Value object describing one standalone BIOS copy: the system, the SaBiosTarget it serves, the
 * source file and the absolute destination path.
 */
package app.installer;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class CopyJob {
    public final String destPath;
    public final SaBiosTarget target;
    public final File sourceFile;
    public final String system;

    /**
     * Only sys and destAbs are null-checked here. hashCode also dereferences target and
     * sourceFile, so both must be non-null before a job is hashed or used as a key.
     */
    public CopyJob(String sys, SaBiosTarget tgt, File srcFile, String destAbs) {
        Intrinsics.checkNotNullParameter(sys, "sys");
        Intrinsics.checkNotNullParameter(destAbs, "destAbs");
        this.system = sys;
        this.target = tgt;
        this.sourceFile = srcFile;
        this.destPath = destAbs;
    }

    /** The destination's folder, as the task label reads it. */
    public File getTargetDir() {
        // For "/x/bios/a.bin" this gives "/x/bios". A path with no parent part gives null.
        return new File(destPath).getParentFile();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CopyJob)) return false;
        CopyJob copyJob = (CopyJob) other;
        if (!Intrinsics.areEqual(this.system, copyJob.system)) return false;
        if (!Intrinsics.areEqual(this.target, copyJob.target)) return false;
        if (!Intrinsics.areEqual(this.sourceFile, copyJob.sourceFile)) return false;
        if (!Intrinsics.areEqual(this.destPath, copyJob.destPath)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash combines the four fields in the same order that equals compares them,
        // multiplying by 31 at each step.
        int result = this.system.hashCode();
        result = 31 * result + this.target.hashCode();
        result = 31 * result + this.sourceFile.hashCode();
        result = 31 * result + this.destPath.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Job(sys=" + this.system + ", tgt=" + this.target + ", srcFile=" + this.sourceFile + ", destAbs=" + this.destPath + ")";
    }
}

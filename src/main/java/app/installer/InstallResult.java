/*
 * Tally of one install stage: counts of successes, failures and skips, plus the collected error
 * messages, with value equality.
 */
package app.installer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is not final, and equals accepts any InstallResult instance, including subclasses.
 */
public class InstallResult {
    public final int failed;
    public final int skipped;
    public final int success;
    public final List<String> errors;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstallResult)) return false;
        InstallResult installResult = (InstallResult) other;
        if (this.success != installResult.success) return false;
        if (this.failed != installResult.failed) return false;
        if (this.skipped != installResult.skipped) return false;
        if (!Intrinsics.areEqual(this.errors, installResult.errors)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash of success times 31 is folded with failed and then with skipped through the
        // xmss a_2.a helper, and the hash of errors is added last. errors must therefore be
        // non-null.
        int result = Integer.hashCode(this.success) * 31;
        result = org.bouncycastle.pqc.crypto.xmss.a_2.a(this.failed, result, 31);
        result = org.bouncycastle.pqc.crypto.xmss.a_2.a(this.skipped, result, 31);
        return this.errors.hashCode() + result;
    }

    @Override
    public String toString() {
        return "InstallResult(success=" + this.success + ", failed=" + this.failed + ", skipped=" + this.skipped + ", errors=" + this.errors + ")";
    }

    public InstallResult(int success, int failed, int skipped, List errors) {
        this.success = success;
        this.failed = failed;
        this.skipped = skipped;
        this.errors = errors;
    }
}

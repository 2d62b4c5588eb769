/*
 * Passes the counts and the list to the parent as given. getFailedDetails returns the errors field
 * itself, so both names read one list, not a copy.
 */
package app.installer;

import java.util.List;

/**
 * InstallResult of the standalone-emulator BIOS step; ConfigApplier reads its errors as
 * failedDetails.
 */
public final class StandaloneResult extends InstallResult {
    public StandaloneResult(int success, int failed, int skipped, List errors) {
        super(success, failed, skipped, errors);
    }

    public List<String> getFailedDetails() {
        return errors;
    }
}

package app.setup;

import android.net.Uri;

/**
 * switchingField picks the starting folder given to the launcher: 0 gives none, 1 gives the
 * Emulation folder, and any other value gives the ES-DE folder.
 */
public final class FolderUriAction implements j2.a_2 {
    public final int switchingField;
    public final c.e_2 launcher;

    public FolderUriAction(c.e_2 launcher, int i) {
        this.switchingField = i;
        this.launcher = launcher;
    }

    @Override
    public final Object d() {
        switch (this.switchingField) {
            case 0:
                this.launcher.i0(null);
                return W1.k_2.a;
            case 1:
                Uri emulationUri = app.common.StorageUris.folderUri("Emulation");
                this.launcher.i0(emulationUri);
                return W1.k_2.a;
            default:
                Uri esDeUri = app.common.StorageUris.folderUri("ES-DE");
                this.launcher.i0(esDeUri);
                return W1.k_2.a;
        }
    }
}

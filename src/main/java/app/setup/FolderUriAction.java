package app.setup;

/**
 * kind picks the starting folder given to the launcher: 0 gives none, 1 gives the
 * Emulation folder, and any other value gives the ES-DE folder.
 */
public final class FolderUriAction implements j2.a_2 {
    public final int kind;
    public final c.e_2 launcher;

    public FolderUriAction(c.e_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.launcher.i0(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.launcher.i0(app.common.StorageUris.folderUri("Emulation"));
                return kotlin.Unit.INSTANCE;
            default:
                this.launcher.i0(app.common.StorageUris.folderUri("ES-DE"));
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Forwards one value from a wizard input to the view model. The kind fixed at construction picks
 * both the setter and the cast applied to the value, so a value of the wrong type for its kind
 * throws ClassCastException.
 */
package setupparts;

import android.net.Uri;

import app.device.ScanViewModel;
import app.device.WizardStep;
import app.emulation.EmulationConfig;
import app.emulation.SetupMode;

/**
 * One-argument wizard callbacks on the view model: 0 the disclaimer agreement, 1 the BOOTSTRAP ROM
 * folder, 2 the login id, 3 the password, 4 the setup mode (then the folder step), 7 the Emulation
 * folder, 8 the ES-DE folder (its tree Uri: kept, with its grant, for the SAF write of ApplyXmlToEsdeJob).
 */
public final class ViewModelCallback implements functions.SetupLinks {
    public final ScanViewModel viewModel;
    public final int kind;

    public ViewModelCallback(ScanViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.viewModel.setAgreed((Boolean) value);
                break;
            case 1:
                this.viewModel.setRomFolder((Uri) value);
                break;
            case 2:
                this.viewModel.setUserId((String) value);
                break;
            case 3:
                this.viewModel.setUserPw((String) value);
                break;
            // The chosen mode goes into a static field on EmulationConfig, not into the view
            // model, and then the wizard moves on to LOCATION.
            case 4:
                EmulationConfig.setupMode = (SetupMode) value;
                this.viewModel.setScreen(WizardStep.LOCATION);
                break;
            case 7:
                this.viewModel.setEmulationDir((String) value);
                break;
            // Every kind other than 0 to 4 and 7 lands here, not only 8. The persistable read and
            // write grant is taken first, so the folder stays reachable later. The Uri's string
            // form and its resolved storage path are then stored separately.
            default:
                this.viewModel.getApplication().getContentResolver().takePersistableUriPermission((Uri) value, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                EmulationConfig.esDeTreeUri = value.toString();
                this.viewModel.setEsDeDir(ScanViewModel.Companion.resolveStoragePath((Uri) value));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Connects the SAF folder picker to a callback. folderPicker registers an OpenDocumentTree
 * launcher on the activity's result registry, and the FolderResult it creates forwards each picked
 * folder to target.
 */
package steps;

import android.content.Context;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The SAF folder picker's result: hands the picked tree Uri (toPath false) or its file-system path
 * (toPath true) to target. A cancelled pick gives nothing.
 */
public final class FolderResult implements ActivityResultCallback {
    public final Object target;
    public final boolean toPath;

    public FolderResult(Object target, boolean toPath) {
        this.target = target;
        this.toPath = toPath;
    }

    @Override
    public final void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        // A null Uri from a cancelled pick is never passed to resolveStoragePath. With toPath set,
        // the Uri is turned into a storage path, and a null result from that is dropped like a
        // cancel.
        Object value = this.toPath && uri != null ? app.device.ScanViewModel.Companion.resolveStoragePath(uri) : uri;
        if (value != null) {
            runtime.Composer.call(this.target, value);
        }
    }

    /** rememberLauncherForActivityResult(OpenDocumentTree): a launcher registered on the activity under key. */
    public static final activity.ResultLauncher folderPicker(Context context, String key, Object target, boolean toPath) {
        // The context must be a ComponentActivity, or the cast fails before anything is
        // registered.
        return new activity.ResultLauncher(((ComponentActivity) context).getActivityResultRegistry().register(key, new ActivityResultContracts.OpenDocumentTree(), new FolderResult(target, toPath)));
    }
}

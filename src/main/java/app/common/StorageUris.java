/*
 * The name goes through Uri.encode, so a space or slash in it is escaped and stays inside the one
 * document id.
 */
package app.common;

import android.net.Uri;

/** The SAF picker's starting folder: a document Uri of the named folder on primary storage. */
public abstract class StorageUris {

    public static final Uri folderUri(String name) {
        return Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + Uri.encode(name));
    }
}

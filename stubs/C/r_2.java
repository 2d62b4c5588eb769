// Stand-in: androidx.documentfile TreeDocumentFile under its R8 name (b = context, c = document uri, q = findFile).
package C;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

public class r_2 {
    public final Context b;
    public Uri c;

    /**
     * Only the context and uri are kept here; androidx TreeDocumentFile also records its parent
     * file.
     */
    public r_2(Context context, int kind, Uri uri) {
        this.b = context;
        this.c = uri;
    }

    public r_2 q(String displayName) {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(c, DocumentsContract.getDocumentId(c));
        String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME};
        try (Cursor cursor = b.getContentResolver().query(children, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (displayName.equals(cursor.getString(1))) {
                    return new r_2(b, 4, DocumentsContract.buildDocumentUriUsingTree(c, cursor.getString(0)));
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}

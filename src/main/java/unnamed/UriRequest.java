package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

// A document in a SAF tree that the app holds a grant for: its context and document uri.
public final class UriRequest {
    public final Object context;
    public final Object uri;

    public UriRequest(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The root document of a granted tree uri. */
    public static UriRequest fromTreeUri(Context context, Uri treeUri) {
        String docId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return new UriRequest(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, docId));
    }

    public static UriRequest fromUri(Context context, Uri uri) {
        return new UriRequest(context, uri);
    }

    /** Creates a document under the parent; null when the provider refuses. */
    public static Uri createDocument(Context context, Uri parentUri, String mimeType, String name) {
        try {
            return DocumentsContract.createDocument(context.getContentResolver(), parentUri, mimeType, name);
        } catch (Exception e) {
            return null;
        }
    }

    /** True while the document is still there. */
    public boolean exists() {
        ContentResolver resolver = ((Context) context).getContentResolver();
        try (Cursor c = resolver.query((Uri) uri,
                new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            return c != null && c.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    // The request still has a document to act on.
    public boolean isDone() {
        return exists();
    }

    /** Deletes the document; true when it is gone. */
    public boolean isDeleted() {
        try {
            return DocumentsContract.deleteDocument(((Context) context).getContentResolver(), (Uri) uri);
        } catch (Exception e) {
            return false;
        }
    }
}

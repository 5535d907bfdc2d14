package unnamed;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.os.RemoteException;

// A query run against a content provider client.
public interface CursorQuery {
    Cursor query(ContentProviderClient client) throws RemoteException;
}

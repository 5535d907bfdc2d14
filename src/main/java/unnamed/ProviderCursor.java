/*
 * Wraps a provider query's cursor so that closing it also closes the ContentProviderClient it came
 * from.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.database.CursorWrapper;

// A query's cursor that gives its provider client back when it is closed.
public final class ProviderCursor extends CursorWrapper {
    private final ContentProviderClient client;
    private boolean released;

    public ProviderCursor(Cursor cursor, ContentProviderClient client) {
        super(cursor);
        this.client = client;
    }

    @Override
    public void close() {
        try {
            super.close();
        } finally {
            // The released flag, checked under the lock, closes the client only once across
            // repeated or concurrent close calls. The finally block runs it even if the cursor's
            // close throws.
            synchronized (this) {
                if (!this.released) {
                    this.released = true;
                    this.client.close();
                }
            }
        }
    }
}

/*
 * Builds a PendingIntent for a collection of content URIs.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;

import java.util.Collection;

interface IntentCreator {
    public PendingIntent createIntent(ContentResolver resolver, Collection uris);
}

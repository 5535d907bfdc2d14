package unnamed;

import android.net.Uri;

// The photo an edit dialog was opened for: its URI, title and description.
public final class EditTarget {
    public final Uri uri;
    public final String title;
    public final String description;

    EditTarget(Uri uri, String title, String description) {
        this.uri = uri;
        this.title = title;
        this.description = description;
    }
}

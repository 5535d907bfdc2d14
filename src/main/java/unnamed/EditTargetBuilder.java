/*
 * A builder in which title and description start empty and a null for either is stored as empty,
 * so a built target never holds null for them. The URI has no default, and build throws while it
 * is unset.
 */
package unnamed;

import android.net.Uri;

// Builds an EditTarget; the URI is required.
public final class EditTargetBuilder {
    private Uri uri;
    private String title = "";
    private String description = "";

    public EditTargetBuilder(byte[] unused) {
    }

    public final EditTargetBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public final EditTargetBuilder setTitle(String title) {
        this.title = title == null ? "" : title;
        return this;
    }

    public final EditTargetBuilder setDescription(String description) {
        this.description = description == null ? "" : description;
        return this;
    }

    public final EditTarget build() {
        if (uri == null) {
            throw new IllegalStateException("Missing required properties: uri");
        }
        return new EditTarget(uri, title, description);
    }
}

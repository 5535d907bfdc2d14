/*
 * A mutable builder in which setId rejects null at once, and build throws IllegalStateException
 * when no id is set, including after reset.
 */
package unnamed;

// Builds a DocumentId; the id must be set.
public final class DocumentIdBuilder {
    private String id;

    public DocumentIdBuilder reset() {
        id = null;
        return this;
    }

    public DocumentIdBuilder setId(String id) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        return this;
    }

    public DocumentId build() {
        if (id == null) {
            throw new IllegalStateException("Missing required properties: id");
        }
        return new DocumentId(id);
    }
}

package unnamed;

// The id of a stored document, as a fetch request names it.
public final class DocumentId {
    public final String id;

    DocumentId(String id) {
        this.id = id;
    }

    public static DocumentIdBuilder builder() {
        return new DocumentIdBuilder();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentId && ((DocumentId) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentId{" + id + "}";
    }
}

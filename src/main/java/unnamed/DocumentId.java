package unnamed;

// DocumentId.
public final class DocumentId {
}

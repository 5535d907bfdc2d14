package unnamed;

// Loads images of one kind, mapping the rows with the given mapper.
public interface ImageKind {
    ListenableFuture load(RowMapper mapper);
}

package unnamed;

// Writes faces back to the face table in one transaction (kind 8: the faces given, each updated
// by its row id).
public final class FaceUpdateOperation implements DatabaseOperation {
    private final ImmutableList faces;
    private final int kind;

    public FaceUpdateOperation(ImmutableList faces, int kind) {
        this.faces = faces;
        this.kind = kind;
    }

    @Override
    public void apply(SqlHelper database) throws InterruptedException {
        if (kind != 8) {
            throw new IllegalStateException("Unknown FaceUpdateOperation kind " + kind);
        }
        FilterQueryHelper.updateFilters(database, faces);
    }
}

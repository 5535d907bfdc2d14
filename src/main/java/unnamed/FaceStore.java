package unnamed;

// The face store: the database (b) that face rows are written to.
public final class FaceStore {
    public final Object b;

    public FaceStore(RegionDecoderPool database) {
        this.b = database;
    }
}

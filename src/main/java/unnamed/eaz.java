package unnamed;

// The face store: the database (b) that face rows are written to.
public final class eaz {
    public final Object b;

    public eaz(RegionDecoderPool database) {
        this.b = database;
    }
}

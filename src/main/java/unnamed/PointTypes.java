package unnamed;

// Point type numbers: a stored value n stands for type n + 1; types run 1..15001, 15001 is
// "unspecified". Unknown stored values map to 0.
public final class PointTypes {
    public static final int UNSPECIFIED = 15001;

    private PointTypes() {
    }

    public static int fromNumber(int stored) {
        return stored >= 0 && stored < UNSPECIFIED ? stored + 1 : 0;
    }
}

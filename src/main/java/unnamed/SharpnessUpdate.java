package unnamed;

// A sharpness score to store for one media row (by its source id); kind 1 is a detected score.
public final class SharpnessUpdate {
    public final float sharpness;
    public final long sourceId;
    public final int kind;

    public SharpnessUpdate(float sharpness, long sourceId, int kind) {
        this.sharpness = sharpness;
        this.sourceId = sourceId;
        this.kind = kind;
    }
}

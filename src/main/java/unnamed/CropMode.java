/*
 * Compares by value, so FREE equals any new CropMode(0f, false).
 */
package unnamed;

// The crop window's shape: free, or held to a width/height ratio.
public final class CropMode {
    public static final CropMode FREE = new CropMode(0f, false);

    public final float aspectRatio;
    public final boolean constrained;

    public CropMode(float aspectRatio, boolean constrained) {
        this.aspectRatio = aspectRatio;
        this.constrained = constrained;
    }

    public static CropMode of(float ratio) {
        // Any ratio that is not positive gives FREE; NaN does too, because NaN > 0f is false. For
        // example, of(1.5f) is a locked 1.5 ratio and of(0f) is FREE.
        return ratio > 0f ? new CropMode(ratio, true) : FREE;
    }

    public float ratio() {
        return this.aspectRatio;
    }

    // The same ratio, without the lock.
    public CropMode unconstrained() {
        // Returns this when the mode is already unlocked, so no copy is made.
        return this.constrained ? new CropMode(this.aspectRatio, false) : this;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CropMode)) {
            return false;
        }
        CropMode other = (CropMode) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits bits used in hashCode.
        return other.constrained == this.constrained && Float.compare(other.aspectRatio, this.aspectRatio) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.aspectRatio) * 31 + (this.constrained ? 1 : 0);
    }
}

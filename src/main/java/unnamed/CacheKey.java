package unnamed;

import java.util.Objects;

// The key a finished load is cached under: its model and the size it was loaded at.
public final class CacheKey {
    public final Object model;
    public final int width;
    public final int height;

    public CacheKey(Object model, int width, int height) {
        this.model = model;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        return Objects.equals(model, other.model) && width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return Objects.hash(model, width, height);
    }
}

/*
 * Copy-and-change helper for the immutable PresetState. The constructor copies the filter type,
 * thumbnail and enabled flag; each setter changes one value and returns the builder for chaining;
 * build makes a new PresetState and leaves the source untouched.
 */
package unnamed;

import android.graphics.Bitmap;

// Copies a PresetState with changes.
public final class PresetStateBuilder {
    private FilterType filterType;
    private Bitmap thumbnail;
    private boolean enabled;

    public PresetStateBuilder(PresetState state) {
        this.filterType = state.filterType;
        this.thumbnail = state.thumbnail;
        this.enabled = state.enabled;
    }

    public PresetStateBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PresetStateBuilder setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public PresetState build() {
        return new PresetState(filterType, thumbnail, enabled);
    }
}

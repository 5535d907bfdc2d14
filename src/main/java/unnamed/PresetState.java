package unnamed;

import android.graphics.Bitmap;

// A preset as the strip shows it: its type (also its id), thumbnail and whether it is selected.
public final class PresetState {
    public final FilterType filterType;
    public final FilterType presetId;
    public final Bitmap thumbnail;
    public final boolean enabled;

    public PresetState(FilterType filterType, Bitmap thumbnail, boolean enabled) {
        this.filterType = filterType;
        this.presetId = filterType;
        this.thumbnail = thumbnail;
        this.enabled = enabled;
    }
}

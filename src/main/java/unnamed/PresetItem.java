package unnamed;

// One entry of the preset strip: a preset thumbnail (type 1) or a group divider (type 2).
public interface PresetItem {
    int THUMBNAIL = 1;
    int DIVIDER = 2;

    // The preset shown; only thumbnails have one.
    PresetState state();

    int viewType();

    // The binder choice: 1 thumbnail, otherwise divider.
    int getState();
}

package unnamed;

// What the picker offers when the caller asks for no particular type: photos and videos.
public final class PickerDefaults {
    public static final String[] mimeTypes = {"image/*", "video/*"};

    private PickerDefaults() {
    }
}

package unnamed;

// The crop window property.
public final class CropProperties {
    public static final ParamProperty CROP = new RectProperty("crop", false);

    private CropProperties() {
    }
}

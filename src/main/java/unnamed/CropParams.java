package unnamed;

// CropParams.
public final class CropParams {
}

package unnamed;

// MediaFeatureValue.
public final class MediaFeatureValue {
}

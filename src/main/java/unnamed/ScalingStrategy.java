package unnamed;

// SKELETON
public enum ScalingStrategy {
    PRESET
}

package unnamed;

// The ScalingStrategy values that the code names: PRESET.
public enum ScalingStrategy {
    PRESET
}

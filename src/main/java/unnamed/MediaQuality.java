package unnamed;

// The MediaQuality values that the code names: ORIGINAL.
public enum MediaQuality {
    ORIGINAL
}

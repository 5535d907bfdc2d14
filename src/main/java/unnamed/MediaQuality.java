package unnamed;

// SKELETON
public enum MediaQuality {
    ORIGINAL
}

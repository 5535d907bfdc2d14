package unnamed;

// SKELETON
public class MediaCursorRow {
}

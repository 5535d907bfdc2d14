package unnamed;

// SKELETON
public class VideoMeasure {
}

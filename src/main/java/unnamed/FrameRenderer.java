package unnamed;

// SKELETON
public class FrameRenderer {
}

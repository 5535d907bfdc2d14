package unnamed;

// SKELETON
public class ScreenInfo {
}

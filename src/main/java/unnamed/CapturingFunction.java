package unnamed;

// SKELETON
public class CapturingFunction {
}

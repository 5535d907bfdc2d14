package unnamed;

// SKELETON
public class DispatchHandler {
}

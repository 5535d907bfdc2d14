package unnamed;

// SKELETON
public class DispatchingTransform {
}

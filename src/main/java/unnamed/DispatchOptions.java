package unnamed;

// SKELETON
public class DispatchOptions {
}

package unnamed;

// SKELETON
public class DispatchEventListener {
}

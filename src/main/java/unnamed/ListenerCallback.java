package unnamed;

// SKELETON
public class ListenerCallback {
}

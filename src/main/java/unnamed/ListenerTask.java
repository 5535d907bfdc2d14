package unnamed;

// SKELETON
public class ListenerTask {
}

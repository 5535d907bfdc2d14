package unnamed;

// SKELETON
public class SubscribeTask {
}

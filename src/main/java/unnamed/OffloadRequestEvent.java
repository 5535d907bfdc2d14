package unnamed;

// SKELETON
public class OffloadRequestEvent {
}

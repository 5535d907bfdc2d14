package unnamed;

// SKELETON
public class ShareEvent {
}

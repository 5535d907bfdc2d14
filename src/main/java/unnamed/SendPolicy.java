package unnamed;

// SKELETON
public class SendPolicy {
}

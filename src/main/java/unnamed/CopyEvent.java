package unnamed;

// SKELETON
public class CopyEvent {
}

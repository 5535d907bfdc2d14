package unnamed;

// SKELETON
public class InfoEvent {
}

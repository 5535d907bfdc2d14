package unnamed;

// SKELETON
public class SaveEvent {
}

package unnamed;

// SKELETON
public class EventBuilder {
}

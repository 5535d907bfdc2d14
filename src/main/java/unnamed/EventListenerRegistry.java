package unnamed;

// SKELETON
public class EventListenerRegistry {
}

package unnamed;

// SKELETON
public class EventClient {
}

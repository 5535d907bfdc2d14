package unnamed;

// SKELETON
public class EventDetails {
}

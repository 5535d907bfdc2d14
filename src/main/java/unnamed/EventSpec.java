package unnamed;

// SKELETON
public class EventSpec {
}

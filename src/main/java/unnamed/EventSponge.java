package unnamed;

// SKELETON
public class EventSponge {
}

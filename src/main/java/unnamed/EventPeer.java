package unnamed;

// SKELETON
public class EventPeer {
}

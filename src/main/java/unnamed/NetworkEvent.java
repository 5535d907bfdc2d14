package unnamed;

// SKELETON
public class NetworkEvent {
}

package unnamed;

// SKELETON
public class KeyedRequest {
}

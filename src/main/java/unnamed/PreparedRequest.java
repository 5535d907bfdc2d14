package unnamed;

// SKELETON
public class PreparedRequest {
}

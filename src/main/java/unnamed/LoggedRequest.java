package unnamed;

// SKELETON
public class LoggedRequest {
}

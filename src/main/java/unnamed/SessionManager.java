package unnamed;

// SKELETON
public class SessionManager {
}

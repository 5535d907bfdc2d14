package unnamed;

// SKELETON
public class AuthContext {
}

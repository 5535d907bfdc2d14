package unnamed;

// SKELETON
public class ClientOptions {
}

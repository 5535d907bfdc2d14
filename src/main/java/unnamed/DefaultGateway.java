package unnamed;

// SKELETON
public class DefaultGateway {
}

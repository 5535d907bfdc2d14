package unnamed;

// SKELETON
public class HandlerFactory {
}

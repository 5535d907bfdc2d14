package unnamed;

// SKELETON
public class HandlerRegistry {
}

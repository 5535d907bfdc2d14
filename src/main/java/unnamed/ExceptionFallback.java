package unnamed;

// SKELETON
public class ExceptionFallback {
}

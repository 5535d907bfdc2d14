package unnamed;

// SKELETON
public class ContextPropagation {
}

package unnamed;

// An entry point of the view component: marks the views that it serves (its factory methods are
// declared on the component itself).
public interface ComponentRegistry3 {
}

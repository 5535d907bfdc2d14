package unnamed;

// SKELETON
public class DeferredCall {
}

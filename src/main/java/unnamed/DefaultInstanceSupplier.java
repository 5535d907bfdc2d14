package unnamed;

// SKELETON
public class DefaultInstanceSupplier {
}

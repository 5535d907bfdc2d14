package unnamed;

// SKELETON
public class FactoryPool {
}

package unnamed;

// SKELETON
public class PoolResetter {
}

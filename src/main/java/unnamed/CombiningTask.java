package unnamed;

// SKELETON
public class CombiningTask {
}

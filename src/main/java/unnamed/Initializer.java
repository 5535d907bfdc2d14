package unnamed;

// SKELETON
public class Initializer {
}

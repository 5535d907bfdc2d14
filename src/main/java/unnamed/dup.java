package unnamed;

// SKELETON
public class dup {
}

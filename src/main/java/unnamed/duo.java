package unnamed;

// SKELETON
public class duo {
}

package unnamed;

// SKELETON
public class dur {
}

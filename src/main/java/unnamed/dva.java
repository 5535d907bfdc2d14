package unnamed;

// SKELETON
public class dva {
}

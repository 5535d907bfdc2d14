package unnamed;

// SKELETON
public class Maybe {
}

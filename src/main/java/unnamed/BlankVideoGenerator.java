package unnamed;

// SKELETON
public class BlankVideoGenerator {
}

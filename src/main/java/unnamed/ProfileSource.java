package unnamed;

// SKELETON
public class ProfileSource {
}

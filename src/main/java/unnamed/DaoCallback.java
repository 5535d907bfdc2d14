package unnamed;

// SKELETON
public class DaoCallback {
}

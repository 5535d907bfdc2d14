package unnamed;

// SKELETON
public class ecc {
}

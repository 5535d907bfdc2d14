package unnamed;

// SKELETON
public class duf {
}

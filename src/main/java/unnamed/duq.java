package unnamed;

// SKELETON
public class duq {
}

package unnamed;

// SKELETON
public class duv {
}

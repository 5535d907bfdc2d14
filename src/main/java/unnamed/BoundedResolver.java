package unnamed;

// SKELETON
public class BoundedResolver {
}

package unnamed;

// SKELETON
public class duc {
}

package unnamed;

// SKELETON
public class due {
}

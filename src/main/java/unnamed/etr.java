package unnamed;

// SKELETON
public class etr {
}

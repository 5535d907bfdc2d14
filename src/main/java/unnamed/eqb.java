package unnamed;

// SKELETON
public class eqb {
}

package unnamed;

// SKELETON
public class duu {
}

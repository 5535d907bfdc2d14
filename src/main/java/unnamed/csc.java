package unnamed;

// SKELETON
public class csc {
}

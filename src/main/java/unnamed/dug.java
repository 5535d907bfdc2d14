package unnamed;

// SKELETON
public class dug {
}

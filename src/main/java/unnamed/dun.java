package unnamed;

// SKELETON
public class dun {
}

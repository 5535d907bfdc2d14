package unnamed;

// SKELETON
public class dud {
}

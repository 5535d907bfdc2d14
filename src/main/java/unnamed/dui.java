package unnamed;

// SKELETON
public class dui {
}

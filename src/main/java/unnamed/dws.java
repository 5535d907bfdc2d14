package unnamed;

// SKELETON
public class dws {
}

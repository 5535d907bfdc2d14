package unnamed;

// SKELETON
public class dji {
}

package unnamed;

// SKELETON
public class dwr {
}

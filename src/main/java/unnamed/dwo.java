package unnamed;

// SKELETON
public class dwo {
}

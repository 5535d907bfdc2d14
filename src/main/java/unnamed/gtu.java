package unnamed;

// SKELETON
public class gtu {
}

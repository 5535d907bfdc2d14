package unnamed;

// SKELETON
public class cxm {
}

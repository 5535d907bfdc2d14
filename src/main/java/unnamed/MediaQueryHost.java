package unnamed;

// SKELETON
public class MediaQueryHost {
}

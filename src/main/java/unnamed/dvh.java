package unnamed;

// SKELETON
public class dvh {
}

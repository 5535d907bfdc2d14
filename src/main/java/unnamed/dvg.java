package unnamed;

// SKELETON
public class dvg {
}

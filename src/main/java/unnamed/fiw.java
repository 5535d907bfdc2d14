package unnamed;

// SKELETON
public class fiw {
}

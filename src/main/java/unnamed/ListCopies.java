package unnamed;

// SKELETON
public class ListCopies {
}

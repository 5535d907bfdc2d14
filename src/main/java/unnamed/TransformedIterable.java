package unnamed;

// SKELETON
public class TransformedIterable {
}

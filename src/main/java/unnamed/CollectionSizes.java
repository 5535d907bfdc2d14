package unnamed;

// SKELETON
public class CollectionSizes {
}

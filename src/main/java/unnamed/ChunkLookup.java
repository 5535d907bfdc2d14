package unnamed;

// SKELETON
public class ChunkLookup {
}

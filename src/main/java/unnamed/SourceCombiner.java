package unnamed;

// SKELETON
public class SourceCombiner {
}

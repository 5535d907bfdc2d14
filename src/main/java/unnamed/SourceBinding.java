package unnamed;

// SKELETON
public class SourceBinding {
}

package unnamed;

// SKELETON
public class BuilderBase {
}

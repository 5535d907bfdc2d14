package unnamed;

// SKELETON
public class BuilderHolder {
}

package unnamed;

// SKELETON
public class LoadedImageFunction {
}

package unnamed;

// SKELETON
public class FileSpec {
}

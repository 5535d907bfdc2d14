package unnamed;

// SKELETON
public class FileDataSource {
}

package unnamed;

// SKELETON
public class FileManager {
}

package unnamed;

// SKELETON
public class FileProcessor {
}

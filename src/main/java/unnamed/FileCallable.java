package unnamed;

// SKELETON
public class FileCallable {
}

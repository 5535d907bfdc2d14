package unnamed;

// SKELETON
public class FileHolder {
}

package unnamed;

// SKELETON
public class DocumentHolder {
}

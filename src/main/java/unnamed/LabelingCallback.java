package unnamed;

// SKELETON
public class LabelingCallback {
}

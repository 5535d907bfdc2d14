package unnamed;

// SKELETON
public class LabelStore {
}

package unnamed;

// SKELETON
public class ObservableSource {
}

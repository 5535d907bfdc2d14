package unnamed;

// SKELETON
public class PresenterModel {
}

package unnamed;

// The app's feature manager, provided once its future has completed; the module only checks that
// it is present.
public interface FeatureManager {
}

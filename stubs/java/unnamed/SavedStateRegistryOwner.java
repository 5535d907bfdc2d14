// Stand-in for androidx SavedStateRegistryOwner: something with a saved-state registry (aA).
package unnamed;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry aA();
}

// Stand-in for androidx ViewModelStoreOwner with HasDefaultViewModelProviderFactory: its store, default factory and creation extras.
package unnamed;

public interface ViewModelStoreOwner {
    ViewModelFactory J();

    ViewModelStore K();

    CreationExtras L();
}

// Stand-in for androidx ViewModelStoreOwner with HasDefaultViewModelProviderFactory: its store, default factory and creation extras.
package unnamed;

public interface abw {
    ViewModelFactory J();

    abv K();

    abz L();
}

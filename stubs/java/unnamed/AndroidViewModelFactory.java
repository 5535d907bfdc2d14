// Stand-in for androidx ViewModelProvider.AndroidViewModelFactory's key: the application in the creation extras.
package unnamed;

public final class AndroidViewModelFactory {
    public static final CreationExtras.Key b = new CreationExtras.Key("APPLICATION_KEY");

    private AndroidViewModelFactory() {
    }
}

// Stand-in for androidx ViewModelProvider.AndroidViewModelFactory's key: the application in the creation extras.
package unnamed;

public final class abq {
    public static final abz.Key b = new abz.Key("APPLICATION_KEY");

    private abq() {
    }
}

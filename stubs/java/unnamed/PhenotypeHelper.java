// Stand-in for the flag library's shared helper instance.
package unnamed;

public final class PhenotypeHelper {
    public static final PhenotypeHelper INSTANCE = new PhenotypeHelper();

    private PhenotypeHelper() {
    }
}

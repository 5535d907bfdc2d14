// Stand-in for a library class whose static field compiled code reads only to trigger class initialisation (hashing helpers).
package unnamed;

public final class HashingSupport {
    // Read and discarded by callers; it carries no value.
    public static final int INIT = 0;

    private HashingSupport() {
    }
}

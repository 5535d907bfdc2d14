// Stand-in for a library tracker registry: the process-wide tracker state.
package unnamed;

public final class hlq {
    public static final hkw a = new hkw(true);

    private hlq() {
    }
}

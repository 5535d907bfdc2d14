// Stand-in for the framework's trace flags.
package unnamed;

public final class TraceFlags {
    // Tracing is on unless TraceHelper is disabled.
    public static boolean ACTIVE = true;

    private TraceFlags() {
    }
}

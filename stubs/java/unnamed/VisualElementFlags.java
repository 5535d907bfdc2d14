// Stand-in for the interaction-logging library's element flags.
package unnamed;

public final class VisualElementFlags {
    public static final VisualElementFlags DEFAULT = new VisualElementFlags();

    private VisualElementFlags() {
    }
}

// Stand-in for the interaction-logging library's element registry base (ComponentRegistry is the one implementation).
package unnamed;

public abstract class VisualElements implements VisualElementFactory {
    // The element options used when none are given.
    public static final VisualElementFlags DEFAULT = VisualElementFlags.DEFAULT;

    // The factory that makes this registry's elements: the registry itself.
    public final VisualElementFactory factory = this;
}

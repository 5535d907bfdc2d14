// Stand-in for the interaction-logging library's element registry under another name (see ComponentRegistry).
package unnamed;

public interface VisualElements extends VisualElementFactory {
    // The element options used when none are given.
    VisualElementFlags DEFAULT = VisualElementFlags.DEFAULT;
}

// Stand-in for the interaction-logging library's impression tags.
package unnamed;

public final class VeTags {
    public static final VeTags DEFAULT = new VeTags();
    // Marks an element as logged under the current account.
    private static final VeTags CURRENT = new VeTags();

    public static VeTags current() {
        return CURRENT;
    }

    private VeTags() {
    }
}

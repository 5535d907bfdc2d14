// Stand-in for the interaction-logging library's impression tags.
package unnamed;

public final class VeTags {
    public static final VeTags DEFAULT = new VeTags();

    private VeTags() {
    }
}

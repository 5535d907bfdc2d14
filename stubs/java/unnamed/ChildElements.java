// Stand-in for the interaction-logging library's child-element statics: an element placed under a bound one.
package unnamed;

public final class ChildElements {
    private ChildElements() {
    }

    public static VisualElementBuilder childOf(AccountProvider parent, int veId) {
        return parent.tracker.child(parent, veId);
    }

    public static VisualElementBuilder child(AccountProvider parent, int veId) {
        return childOf(parent, veId);
    }
}

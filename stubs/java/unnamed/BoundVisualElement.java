// Stand-in for the interaction-logging library's bound visual element type (see AccountProvider).
package unnamed;

public interface BoundVisualElement {
    void dispose();
}

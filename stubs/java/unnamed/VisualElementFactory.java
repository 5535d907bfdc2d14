// Stand-in for the interaction-logging library's visual-element factory (ComponentRegistry implements it).
package unnamed;

public interface VisualElementFactory {
    VisualElementBuilder create(int veId);
}

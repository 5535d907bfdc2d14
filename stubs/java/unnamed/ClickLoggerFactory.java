// Stand-in for the interaction-logging library's click-logging element factory (ComponentRegistry implements it).
package unnamed;

public interface ClickLoggerFactory {
    VisualElementBuilder forElement(int veId);
}

// Stand-in for the framework's parent-fragment trace source: child fragments take their trace component from it.
package unnamed;

public interface ParentTraceProvider {
    Object ensureComponentContext();
}

// Stand-in for a Hilt entry point: the navigator callbacks.
package unnamed;

public interface NavigatorProvider {
    Object getCallbacks();
}

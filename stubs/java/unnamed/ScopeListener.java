// Stand-in for a listener a dispatcher notifies on the main thread.
package unnamed;

public interface ScopeListener {

    void onNotified();
}

/*
 * Callback interface with a single no-argument, no-result method, onRefresh.
 */
package unnamed;

public interface RefreshListener {
    void onRefresh();
}

/*
 * Callback with a single no-argument method, onRefresh.
 */
package unnamed;

public interface OneUpRefreshListener{
    void onRefresh();
}

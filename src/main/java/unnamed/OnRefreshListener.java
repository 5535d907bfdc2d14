/*
 * A single no-argument callback, onRefresh2, for implementers to handle.
 */
package unnamed;

public interface OnRefreshListener {
	void onRefresh2();
}

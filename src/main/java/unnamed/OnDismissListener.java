/*
 * A single no-argument callback, onDismissed, for implementers to handle.
 */
package unnamed;

public interface OnDismissListener {
	void onDismissed();
}

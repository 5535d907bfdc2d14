/*
 * Single-method callback interface; implementers receive onVideoTrimChanged calls.
 */
package unnamed;

public interface TrimChangeListener 
{
	void onVideoTrimChanged();
}

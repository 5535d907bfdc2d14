/*
 * Mutable per-sample holder whose fields all start unset: null references, zero time and flags.
 */
package unnamed;

import android.location.Location;

public final class SampleMetadata {
    public String label = null;
    public Integer trackIndex = null;
    public Rotation rotation = null;
    public Location location = null;
    public long timestampUs = 0;
    public int flags = 0;
}

/*
 * Mutable load and sort state. markChanged and markDirty only set the folder and whole-list dirty
 * flags; nothing here clears them. The time zone is fixed from TimeZoneDefaults at construction.
 */
package unnamed;

import java.util.TimeZone;

public final class SortState
{
    public MediaMetadata2 sortOptions;
    public final TimeSource logger;
    public final TimeZone timeZone;
    public boolean hasPhotos;
    public boolean hasVideos;
    public UriRequest2 pendingRequest;
    public boolean dirtyAll;
    public boolean dirtyFolder;
    public boolean isLoading;
    public final String placeholderLabel;
    public boolean isReady;
    
    public SortState(final TimeSource logger) {
        this.pendingRequest = null;
        this.dirtyAll = false;
        this.dirtyFolder = false;
        this.placeholderLabel = "";
        this.sortOptions = null;
        this.logger = logger;
        this.timeZone = TimeZoneDefaults.defaultZone;
    }
    
    /**
     * Passes the decimal string and minimum length 3 to Checks.padStart.
     */
    public static String padToMillis(final long n) {
        return Checks.padStart(Long.toString(n), 3);
    }
    
    public final void markChanged() {
        this.dirtyFolder = true;
    }
    
    public final void markDirty() {
        this.dirtyAll = true;
    }
}

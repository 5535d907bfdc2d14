/*
 * Declares twelve SYN_-prefixed TraceTag constants, each created once when the class loads. Unlike
 * some other tag groups it has no array, so each tag is referenced on its own.
 */
package unnamed;

public final class SyncTraceTags {
    public static final TraceTag allLocalMediaStoreIds = new TraceTag("SYN_AllLocalMediaStoreIds");
    public static final TraceTag allMediaStoreMediaStoreIds = new TraceTag("SYN_AllMediaStoreMediaStoreIds");
    public static final TraceTag bulkDelete = new TraceTag("SYN_BulkDelete");
    public static final TraceTag incrementalSyncList = new TraceTag("SYN_IncrementalSyncList");
    public static final TraceTag incrementalSyncThreshold = new TraceTag("SYN_IncrementalSyncThreshold");
    public static final TraceTag mediaStoreSync = new TraceTag("SYN_MediaStoreSync");
    public static final TraceTag mediaStoreSyncPartial = new TraceTag("SYN_MediaStoreSyncPartial");
    public static final TraceTag selfieDetectionBatch = new TraceTag("SYN_SelfieDetectionBatch");
    // The MediaStore syncer's own steps: the id lookup, its query, and a sync run with or without
    // changes.
    public static final TraceTag LOOKUP = new TraceTag("SYN_Lookup");
    public static final TraceTag QUERY = new TraceTag("SYN_Query");
    public static final TraceTag SYNC_CHANGES = new TraceTag("SYN_SyncChanges");
    public static final TraceTag SYNC_EMPTY = new TraceTag("SYN_SyncEmpty");
}

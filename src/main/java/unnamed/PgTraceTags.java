/*
 * Declares seven PG_-prefixed TraceTag constants and a pgTraces array that lists all seven: the
 * six fragment-peer tags in lifecycle order, followed by syncerSync.
 */
package unnamed;

public final class PgTraceTags {
    public static final TraceTag pgDispatchDraw = new TraceTag("PG_PGVDispatchDraw");
    public static final TraceTag pgFragmentPeerOnCreateViewEnd = new TraceTag("PG_PGFragmentPeerOnCreateViewEnd");
    public static final TraceTag pgFragmentPeerOnCreateViewStart = new TraceTag("PG_PGFragmentPeerOnCreateViewStart");
    public static final TraceTag pgFragmentPeerOnNewDataEnd = new TraceTag("PG_PGFragmentPeerOnNewDataEnd");
    public static final TraceTag pgFragmentPeerOnNewDataStart = new TraceTag("PG_PGFragmentPeerOnNewDataStart");
    public static final TraceTag pgFragmentPeerTriggerDone = new TraceTag("PG_PGFragmentPeerTriggerDone");
    public static final TraceTag syncerSync = new TraceTag("PG_SyncerSync");
    /**
     * Must stay below the tags it lists, since static fields initialize from top to bottom.
     */
    public static final TraceTag pgTraces[] = {pgFragmentPeerOnNewDataStart, pgFragmentPeerOnNewDataEnd, pgFragmentPeerOnCreateViewStart, pgFragmentPeerOnCreateViewEnd, pgFragmentPeerTriggerDone, pgDispatchDraw, syncerSync};
}

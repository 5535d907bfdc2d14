/*
 * Declares six FG_-prefixed TraceTag constants and a fragmentPeerTraces array that lists all six,
 * from new-data start through dispatch draw.
 */
package unnamed;

public final class FragmentPeerTraceTags {
    public static final TraceTag dispatchDraw = new TraceTag("FG_DispatchDraw");
    public static final TraceTag fragmentPeerOnCreateViewEnd = new TraceTag("FG_FragmentPeerOnCreateViewEnd");
    public static final TraceTag fragmentPeerOnCreateViewStart = new TraceTag("FG_FragmentPeerOnCreateViewStart");
    public static final TraceTag fragmentPeerOnNewDataEnd = new TraceTag("FG_FragmentPeerOnNewDataEnd");
    public static final TraceTag fragmentPeerOnNewDataStart = new TraceTag("FG_FragmentPeerOnNewDataStart");
    public static final TraceTag fragmentPeerTriggerDone = new TraceTag("FG_FragmentPeerTriggerDone");
    /**
     * Must stay below the tags it lists, since static fields initialize from top to bottom.
     */
    public static final TraceTag[] fragmentPeerTraces = {fragmentPeerOnNewDataStart, fragmentPeerOnNewDataEnd, fragmentPeerOnCreateViewStart, fragmentPeerOnCreateViewEnd, fragmentPeerTriggerDone, dispatchDraw};
}

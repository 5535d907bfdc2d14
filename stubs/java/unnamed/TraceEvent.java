// Stand-in for the framework's standard trace tags of a screen's load.
package unnamed;

public final class TraceEvent {
    public static final TraceTag VIEW_CREATE_START = new TraceTag("ViewCreateStart");
    public static final TraceTag VIEW_CREATE_END = new TraceTag("ViewCreateEnd");
    public static final TraceTag LOAD_START = new TraceTag("LoadStart");
    public static final TraceTag LOAD_END = new TraceTag("LoadEnd");
    public static final TraceTag LOAD_END_OK = new TraceTag("LoadEndOk");

    private TraceEvent() {
    }
}

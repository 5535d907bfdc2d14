// Stand-in for the interaction-logging library's log event: its extension and layout messages.
package unnamed;

public class LogEvent {
    public final Object extension;
    public final Object layout;

    public LogEvent(Object extension, Object layout) {
        this.extension = extension;
        this.layout = layout;
    }
}

// Stand-in for the logging library's event payload: a message and its event code.
package unnamed;

public class LogPayload {
    public final Object message;
    public final int eventCode;

    public LogPayload(Object message, int eventCode) {
        this.message = message;
        this.eventCode = eventCode;
    }
}

package unnamed;

// A client event to send: its payload and event code.
public class EventSpec {
    public final Object payload;
    public final int code;

    public EventSpec(Object payload, int code) {
        this.payload = payload;
        this.code = code;
    }
}

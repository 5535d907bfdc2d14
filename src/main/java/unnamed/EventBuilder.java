package unnamed;

// Builds a client event: its payload (a) and event code (c).
public final class EventBuilder {
    public Object a;
    public int c;

    public EventSpec a() {
        return new EventSpec(a, c);
    }
}

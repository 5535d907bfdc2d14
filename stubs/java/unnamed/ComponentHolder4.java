// Stand-in for the framework's event-handling result: consumed or passed on, optionally with a follow-up event.
package unnamed;

public final class ComponentHolder4 {
    // The event is consumed: dispatch stops.
    public static final ComponentHolder4 a = new ComponentHolder4(true, null);
    // The event is not consumed: dispatch goes on to the next registry up.
    public static final ComponentHolder4 b = new ComponentHolder4(false, null);

    public static final ComponentHolder4 HANDLED = a;
    public static final ComponentHolder4 CONSUMED = a;
    public static final ComponentHolder4 DONE = a;
    public static final ComponentHolder4 CLOSED = a;
    public static final ComponentHolder4 INSTANCE = a;
    public static final ComponentHolder4 EMPTY = a;
    public static final ComponentHolder4 CONTINUE = b;
    public static final ComponentHolder4 NOT_HANDLED = b;
    public static final ComponentHolder4 UNHANDLED = b;

    public final boolean consumed;
    // Sent up from where this event was handled, if not null.
    public final Object followUp;

    private ComponentHolder4(boolean consumed, Object followUp) {
        this.consumed = consumed;
        this.followUp = followUp;
    }

    // Consumes the event and sends the given one up instead.
    public ComponentHolder4(Object followUp) {
        this(true, followUp);
    }
}

// Stand-in for the interaction-logging library's interaction kinds (tap, click, ...), logged with a visual element.
package unnamed;

public final class EventFactory {
    private static final EventFactory TAP = new EventFactory("tap");
    private static final EventFactory CLICK = new EventFactory("click");
    private static final EventFactory GENERIC = new EventFactory("interaction");

    public final String kind;

    private EventFactory(String kind) {
        this.kind = kind;
    }

    public static EventFactory tap() {
        return TAP;
    }

    public static EventFactory click() {
        return CLICK;
    }

    public static EventFactory create() {
        return GENERIC;
    }

    @Override
    public String toString() {
        return kind;
    }
}

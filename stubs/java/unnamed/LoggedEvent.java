// Stand-in for the interaction-logging queued event: what happened, to which element, and when.
package unnamed;

public final class LoggedEvent {
    public final EventFactory kind;
    public final VeNode node;
    public final long timeMs = System.currentTimeMillis();

    public LoggedEvent(EventFactory kind, VeNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public String toString() {
        return "LoggedEvent(" + kind + " at " + timeMs + ")";
    }
}

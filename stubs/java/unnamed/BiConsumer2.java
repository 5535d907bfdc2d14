// Stand-in for the media player's ListenerSet.IterationFinishedEvent: told a listener's flags after an iteration.
package unnamed;

public interface BiConsumer2 {
    void accept(Object listener, EventInfo flags);
}

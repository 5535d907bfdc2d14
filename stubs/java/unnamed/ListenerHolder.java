// Stand-in for the media player's ListenerSet.ListenerHolder: one listener and the event flags it has seen.
package unnamed;

public final class ListenerHolder {
    public final Object listener;
    private EventInfo.Builder flags = new EventInfo.Builder();
    private boolean needsIterationFinished;
    private boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }

    // Delivers one event; flag -1 records nothing.
    public void invoke(int flag, Acceptor event) {
        if (released) {
            return;
        }
        if (flag != -1) {
            flags.add(flag);
        }
        needsIterationFinished = true;
        event.accept(listener);
    }

    public void iterationFinished(BiConsumer2 event) {
        if (released || !needsIterationFinished) {
            return;
        }
        needsIterationFinished = false;
        event.accept(listener, flags.build());
    }

    // No more events; pending flags are still reported once.
    public void release(BiConsumer2 event) {
        released = true;
        if (needsIterationFinished) {
            needsIterationFinished = false;
            event.accept(listener, flags.build());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerHolder && listener.equals(((ListenerHolder) other).listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}

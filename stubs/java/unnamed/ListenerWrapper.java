// Stand-in for the holder play-services keeps a registered listener in: the listener itself.
package unnamed;

public final class ListenerWrapper {
    public final Object value;

    public ListenerWrapper(Object value) {
        this.value = value;
    }
}

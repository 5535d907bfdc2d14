package unnamed;

// Sent up from a list when its content state changes (1-based: 2 has items, 3 is empty).
public final class ViewStateEvent implements UiEvent {
    public final int state;
    // the state under the name some handlers read
    public final int a;

    public ViewStateEvent(int state) {
        this.state = state;
        this.a = state;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ViewStateEvent && ((ViewStateEvent) o).state == state;
    }

    @Override
    public int hashCode() {
        return state;
    }

    @Override
    public String toString() {
        return "ViewStateEvent{state=" + state + "}";
    }
}

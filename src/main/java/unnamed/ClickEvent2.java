package unnamed;

// Sent up from a one-up view when its tap action is clicked; the variant tells the tap apart.
public final class ClickEvent2 implements UiEvent {
    public final int variant;

    public ClickEvent2(int variant) {
        this.variant = variant;
    }
}

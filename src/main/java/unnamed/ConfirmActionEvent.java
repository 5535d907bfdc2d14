package unnamed;

// Sent up when the user confirms the action a dialog asked about.
public final class ConfirmActionEvent implements UiEvent {
    // The int only selects this constructor; it carries nothing.
    public ConfirmActionEvent(int unused) {
    }
}

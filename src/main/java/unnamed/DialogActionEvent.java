package unnamed;

// Event: a dialog's action button was tapped.
public final class DialogActionEvent implements UiEvent {
}

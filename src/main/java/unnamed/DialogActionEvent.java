package unnamed;

// DialogActionEvent.
public final class DialogActionEvent {
}

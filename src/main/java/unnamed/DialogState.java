package unnamed;

// DialogState.
public final class DialogState {
}

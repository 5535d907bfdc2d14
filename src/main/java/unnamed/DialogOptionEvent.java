package unnamed;

// Event: the user chose an option of a dialog, by its index.
public final class DialogOptionEvent implements UiEvent {
    public final int option;

    public DialogOptionEvent(int option) {
        this.option = option;
    }
}

package unnamed;

// Sent up when the trash screen should show its confirmation dialog (empty trash / delete forever).
public final class TrashDialogEvent implements UiEvent {
    public TrashDialogEvent() {
    }
}

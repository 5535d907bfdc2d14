package unnamed;

import j$.util.Optional;

// Event: an edit finished, with the saved result when it succeeded.
public final class EditResultEvent implements UiEvent {
    private final boolean success;
    private final Optional result;

    public EditResultEvent(boolean success, Optional result) {
        this.success = success;
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public Optional getResult() {
        return result;
    }
}

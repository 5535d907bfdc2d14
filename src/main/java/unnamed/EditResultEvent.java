package unnamed;

import j$.util.Optional;

// Event: an edit finished, with the saved result when it succeeded. BooleanOptional is the same
// event under the names its value class uses (isEnabled, getOptional).
public abstract class EditResultEvent implements UiEvent {
    public abstract boolean isEnabled();

    public abstract Optional getOptional();

    public boolean isSuccess() {
        return isEnabled();
    }

    public Optional getResult() {
        return getOptional();
    }
}

/*
 * Immutable snackbar request holding the message text and an optional action. The private
 * constructor forces creation through the two factories, which decide whether the action is
 * present; ToolbarHelper reads the action's secondary field as the button label.
 */
package unnamed;

import j$.util.Optional;

public final class SnackbarMessage implements UiEvent {
    public final Optional action;
    public final String message;

    private SnackbarMessage(final String message, final Optional action) {
        this.message = message;
        this.action = action;
    }

    public static SnackbarMessage withAction(final String message, final RegionDecoderPool regionDecoderPool) {
        // Optional.of throws a NullPointerException on a null pool, so a missing action must use
        // withMessage.
        return new SnackbarMessage(message, Optional.of(regionDecoderPool));
    }

    public static SnackbarMessage withMessage(final String message) {
        return new SnackbarMessage(message, Optional.empty());
    }
}

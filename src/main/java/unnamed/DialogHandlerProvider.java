/*
 * Lets a caller obtain the OptionDialogHandler that a component holds.
 */
package unnamed;

public interface DialogHandlerProvider {
    OptionDialogHandler getDialogHandler();
}

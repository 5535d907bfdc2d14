/*
 * Exposes the set-backed intent handler to whoever needs it.
 */
package unnamed;

public interface HandlerProvider {
    SetBackedIntentHandler getHandler();
}

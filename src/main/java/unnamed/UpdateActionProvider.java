/*
 * Supplies the update action to whoever needs it.
 */
package unnamed;

public interface UpdateActionProvider {
    UpdateAction getUpdateAction();
}

// Stand-in for a holder of the action logger a button listener reports to.
package unnamed;

public class ActionLoggerHolder {
    public final Object resourcesHolder;

    public ActionLoggerHolder(Object resourcesHolder) {
        this.resourcesHolder = resourcesHolder;
    }
}

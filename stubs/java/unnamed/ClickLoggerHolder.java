// Stand-in for a holder of the click logger a click listener reports to.
package unnamed;

public class ClickLoggerHolder {
    public final Object logger;

    public ClickLoggerHolder(Object logger) {
        this.logger = logger;
    }
}

/*
 * Plain holder: component is fixed at construction, while session, store and account are public
 * fields the constructor leaves null.
 */
package unnamed;

public class DataHolder {

    public Object session;
    public Object store;
    public AccountStorage account;
    public final AppComponent component;

    public DataHolder(AppComponent component) {
        this.component = component;
    }
}

package unnamed;

/**
 * Only component is set at construction, while session, store and account start null.
 */
public class DataHolder {

    public iun session;
    public ivv store;
    public AccountStorage account;
    public final AppComponent component;

    public DataHolder(AppComponent component) {
        this.component = component;
    }
}

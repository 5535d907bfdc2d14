package unnamed;

import java.util.List;

/**
 * Only component is set at construction, while source, items and scope start null.
 */
public final class ModelHolder {

    public dsq source;

    public List items;
    public DataHolder scope;
    public final AppComponent component;

    public ModelHolder(AppComponent component) {
        this.component = component;
    }
}

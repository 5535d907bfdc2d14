package unnamed;

import java.util.List;

/**
 * Only component is set at construction, while source, items and scope start null.
 */
public final class ModelHolder {

    public Object source;
    // What the model's jobs run against (a job runner or a media holder, by job kind).
    public Object repository;

    public List items;
    public DataHolder scope;
    public final AppComponent component;

    public ModelHolder(AppComponent component) {
        this.component = component;
    }
}

package unnamed;

import java.util.List;

/**
 * Only component is set at construction, while source, items and scope start null.
 */
public final class ModelHolder {

    public dsq source;

    public List items;
    public isd scope;
    public final PhotosGoComponent component;

    public ModelHolder(PhotosGoComponent component) {
        this.component = component;
    }
}

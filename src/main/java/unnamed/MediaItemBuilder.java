package unnamed;

import android.os.Parcelable;
import java.util.List;

// State of the category list kept across rebinds: the categories shown, the scroll position and the bound controller.
public final class MediaItemBuilder {
    public List categories;
    public Parcelable layoutState;
    public CategoryListController controller;

    public MediaItemBuilder() {
    }
}

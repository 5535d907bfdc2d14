package unnamed;

// A list view type: the layout to inflate and the view class its root must be.
public final class ViewTypeSpec {
    public final int layoutResId;
    public final Class<?> viewClass;

    public ViewTypeSpec(int layoutResId, Class<?> viewClass) {
        this.layoutResId = layoutResId;
        this.viewClass = viewClass;
    }
}

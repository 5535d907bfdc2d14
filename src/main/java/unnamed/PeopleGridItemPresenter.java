/*
 * Holds, in public final fields set once by the constructor, the thumbnail strip view and the
 * helpers one person tile of the people grid uses; it has no behavior, so callers read the fields
 * directly.
 */
package unnamed;

// Presenter of one person tile of the people grid (a thumbnail strip).
public final class PeopleGridItemPresenter {
    public final ThumbnailStripView view;
    public final HostContext context;
    public final ImageSource2 imageSource;
    public final ImageLoader imageLoader;
    public final ResourceRouter resourceRouter;
    public final MediaSelection selection;

    public PeopleGridItemPresenter(ThumbnailStripView view, HostContext context, ImageSource2 imageSource,
            ImageLoader imageLoader, ResourceRouter resourceRouter, MediaSelection selection) {
        this.view = view;
        this.context = context;
        this.imageSource = imageSource;
        this.imageLoader = imageLoader;
        this.resourceRouter = resourceRouter;
        this.selection = selection;
    }
}

package unnamed;

import android.content.Context;

// Builds the view component's own bindings, one per index; ViewComponentImpl keeps each index paired
// with its field (0 pill sizer, 1 image loader, 2 context holder, 3 region decoder pool, 4 duration
// badge, 5 tile drawable, 6 grid thumbnail options, 7 folder thumbnail options).
final class LazyViewProvider implements ExecutorScope {
    private final AppComponent component;
    private final ActivityComponent activityComponent;
    private final FragmentComponent fragmentComponent;
    private final ViewComponentImpl viewComponent;
    private final int id;

    LazyViewProvider(AppComponent component, ActivityComponent activityComponent,
            FragmentComponent fragmentComponent, ViewComponentImpl viewComponent, int id) {
        this.component = component;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.viewComponent = viewComponent;
        this.id = id;
    }

    @Override
    public Object get() {
        Context context = (Context) fragmentComponent.hostContextProvider.get();
        switch (id) {
            case 0:
                return new CategoryPillSizer(context);
            case 1:
                return new ImageLoader(context);
            case 2:
                return new ContextHolder();
            case 3:
                return new RegionDecoderPool(context);
            case 4:
                return new DurationBadgeDrawable(context);
            case 5:
                return new HighlightDrawable(context, (ImageSource2) fragmentComponent.imageSourceProvider.get());
            case 6:
                // Cached thumbnails are decoded at half the tile size and shown until the full
                // request (no transition) finishes.
                return new ThumbnailRequestOptions(Transition.NONE, new RequestOptions(),
                        new ThumbnailRequestOptions.Base(new RequestOptions()), 0.5f);
            case 7:
                // Folder rows read only the base and extra load options; the size limit and the
                // writers are for the thumbnail jobs that share this type.
                return new ThumbnailConfig(new RequestOptions(), new RequestOptions(), Integer.MAX_VALUE, null, null, null);
            default:
                throw new AssertionError(id);
        }
    }
}

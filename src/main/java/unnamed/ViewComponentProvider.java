/*
 * Builds one view-level object chosen by the fixed index i, and every call of a() constructs a new
 * one. Indices 0, 1 and 3 take the activity's context, 4 and the default take the fragment's host
 * context, and 2 takes no input.
 */
package unnamed;

import android.content.Context;

final class ViewComponentProvider implements ExecutorScope {

    private final int i;
    private final AppComponent component;
    private final ActivityComponent activityComponent;
    private final ViewComponentImpl viewComponent;
    /**
     * Supplies the host context for index 4, and both the host context and the image loader for
     * the default branch.
     */
    private final FragmentComponent peer;

    public ViewComponentProvider(AppComponent component, ActivityComponent activityComponent,
               FragmentComponent peer, ViewComponentImpl viewComponent, int i) {
        this.component = component;
        this.activityComponent = activityComponent;
        this.peer = peer;
        this.viewComponent = viewComponent;
        this.i = i;

    }

    @Override
    public Object a() {
        switch (i) {
            case 0:
                return new CategoryPillSizer((Context) activityComponent.contextProvider.a());
            case 1:
                return new ImageLoader((Context)activityComponent.contextProvider.a());
            case 2:
                return new ContextHolder();
            case 3:
                return new RegionDecoderPool((Context)activityComponent.contextProvider.a());
            case 4:
                return new DurationBadgeDrawable((HostContext)peer.hostContextProvider.a());

            default: {
                // Any index above 4 lands here.
                HostContext hostContext = (HostContext)peer.hostContextProvider.a();
                ImageSource2 imageLoader = (ImageSource2)peer.imageLoaderProvider.a();
                MediaLoader mediaLoader = (MediaLoader)component.mediaLoaderProvider.a();
                return new HighlightDrawable(hostContext, imageLoader);
            }
        }
    }
}

package unnamed;

import android.content.Context;

/**
 * The index decides what a() builds, and indices 0 to 4 have their own cases. Every other index
 * reaches default. Cases 0 to 3 fetch the context again on each call.
 */
final class ViewComponentProvider implements ExecutorScope {

    private final int i;
    private final AppComponent component;
    private final ActivityComponent activityComponent;
    private final ViewComponentImpl viewComponent;
    private final ActivityComponentRouter peer;

    public ViewComponentProvider(AppComponent component, ActivityComponent activityComponent,
               ActivityComponentRouter peer, ViewComponentImpl viewComponent, int i) {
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
                return new dlz((MediaLoader)component.mediaLoaderProvider.a(),
                        (dmb)component.dmbProvider.a(),
                        (Context)activityComponent.contextProvider.a());
            case 2:
                return new ContextHolder((Context)activityComponent.contextProvider.a(),
                        (euh)component.euhProvider.a(),
                        component.getSqlHelper());
            case 3:
                return new RegionDecoderPool((Context)activityComponent.contextProvider.a());
            case 4:
                return new emn((HostContext)peer.hostContextProvider.a());

            default: {
                HostContext hostContext = (HostContext)peer.hostContextProvider.a();
                ImageSource2 imageLoader = (ImageSource2)peer.imageLoaderProvider.a();
                MediaLoader mediaLoader = (MediaLoader)component.mediaLoaderProvider.a();
                // viewComponent is used only in this branch. T() runs after the three lookups and
                // before emt is built.
                viewComponent.T();
                return new emt(hostContext, imageLoader, mediaLoader, component.getSqlHelper());
            }
        }
    }
}

package unnamed;

import android.content.Context;
import android.view.ViewStub;
import android.widget.TextView;

// The badge on a special item in the viewer's top bar (e.g. "made with app X"); a launch badge opens that app,
// other badges open the special type's info dialog.
public final class BadgeController {
    public final ImageSource2 imageSource;
    public final MediaLoader mediaLoader;
    public final HostContext hostContext;
    public final RegionDecoderPool registryHolder;
    public final EventCoordinator clickLogger;
    public final Fragment fragment;
    public final ViewStub stub;
    public final Context context;
    // inflated from the stub on first use
    public TextView badgeView;
    // identifier of the item the badge was last bound to
    public String lastMediaKey;

    public BadgeController(ImageSource2 imageSource, MediaLoader mediaLoader, HostContext hostContext,
            RegionDecoderPool registryHolder, EventCoordinator clickLogger, Fragment fragment, ViewStub stub) {
        this.imageSource = imageSource;
        this.mediaLoader = mediaLoader;
        this.hostContext = hostContext;
        this.registryHolder = registryHolder;
        this.clickLogger = clickLogger;
        this.fragment = fragment;
        this.stub = stub;
        this.context = hostContext;
    }
}

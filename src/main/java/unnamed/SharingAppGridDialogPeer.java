package unnamed;

import j$.util.Optional;

// Peer of the in-app share sheet: what is shared (and so which media type the targets must take),
// where the sheet gets its list of targets, how the share intent is made, and the sheet's logging.
public final class SharingAppGridDialogPeer {
    public final SharingAppGridDialogFragment fragment;
    public final ShareRequest shareRequest;
    // the one media type of everything shared; empty when mixed or unknown
    public final Optional mediaType;
    public final ResourceRouter resourceRouter;
    public final BackupStatusSource backupStatusSource;
    public final boolean shareFlag;
    public final SubscriptionCallback subscriptionCallback;
    public final ComponentProvider2 streamzHolderProvider;
    public final RegionDecoderPool visualElements;
    public final RegionDecoderPool impressionLogger;
    public final AppComponents intentFactory;
    public final ComponentProvider2 appComponentProvider;
    // what a finished share is reported with: the launcher, the request's options and the sheet's
    // data callback
    public final ShareLauncher shareLauncher = new ShareLauncher();
    public final ShareRequest shareOptions;
    public final SubscriptionCallback shareCallback;
    // the grid's peer, set when the sheet's view is made
    public SharingAppGridViewPeer gridViewPeer;

    public SharingAppGridDialogPeer(SharingAppGridDialogFragment fragment, ShareRequest shareRequest,
            ResourceRouter resourceRouter, BackupStatusSource backupStatusSource, boolean shareFlag,
            ComponentProvider2 streamzHolderProvider,
            RegionDecoderPool visualElements, RegionDecoderPool impressionLogger, AppComponents intentFactory,
            ComponentProvider2 appComponentProvider) {
        this.fragment = fragment;
        this.shareRequest = shareRequest;
        this.mediaType = AppComponents.mergeMediaTypes(shareRequest.items);
        this.resourceRouter = resourceRouter;
        this.backupStatusSource = backupStatusSource;
        this.shareFlag = shareFlag;
        this.subscriptionCallback = new AppsCallback();
        this.streamzHolderProvider = streamzHolderProvider;
        this.visualElements = visualElements;
        this.impressionLogger = impressionLogger;
        this.intentFactory = intentFactory;
        this.appComponentProvider = appComponentProvider;
        this.shareOptions = shareRequest;
        this.shareCallback = this.subscriptionCallback;
    }

    // The apps to offer (SharingAppsRequest's list) go into the grid, in rows of the sheet's
    // columns: the apps and the cell of the other apps.
    final class AppsCallback implements SubscriptionCallback {
        @Override
        public void onPending() {
        }

        @Override
        public void onResult(Object data) {
            onNewData(data);
        }

        @Override
        public void onNewData(Object data) {
            if (!(data instanceof java.util.List) || gridViewPeer == null) {
                return;
            }
            int columns = fragment.v().getResources().getInteger(2131427331);
            gridViewPeer.showApps((java.util.List<DialogState>) data, columns, v -> shareWithOtherApp());
        }

        @Override
        public void onError(Throwable error) {
            Logger.logError(error, "SharingAppGridDialogPeer: Failed to load apps to share with");
        }

        @Override
        public void onFailure(Throwable error) {
            onError(error);
        }
    }

    // The "more" cell: the system chooser for the shared items; it reports the app picked there
    // (StockSharingAppPeer's callback). The sheet closes once the chooser is up.
    void shareWithOtherApp() {
        Optional intent = intentFactory.buildShareIntent(shareRequest.items);
        if (intent.isEmpty() || !new StockSharingAppPeer(gridViewPeer).launch(fragment.v(), (android.content.Intent) intent.get())) {
            ((ApplicationComponent) appComponentProvider.a()).logShareFailure();
            return;
        }
        fragment.dv();
    }

    // Registers the sheet's event handlers on its fragment: a picked share target (ResultPair)
    // builds the share intent and starts it (ActionHandler's default kind).
    public static void attachListeners(Object fragment, SharingAppGridDialogPeer peer) {
        Checks.bindHandler((Checks.EventSink) fragment, ResultPair.class, new ActionHandler(peer, 9));
    }
}

package unnamed;

/**
 * A holder of the dependencies of several small jobs and views (one class serves them all, each
 * reading the fields it needs): flags, executors, stores, callbacks, and the views of a folder
 * row.
 */
public class ContainerHolder {
    public Object button;
    public Object buttonsView;
    public Object context;
    public Object clickListener;
    public Object featureFlags;
    public Object channelIds;
    public Object optionalEventHandler;
    public Object scheduler;
    public Object executor;
    public Object source;
    public Object resourceHub;
    public Object target;
    public Object primary;
    public Object secondary;
    public Object hub;
    public Object container;
    public Object database;
    public Object backoffLogger;
    public Object dataBuilder;
    public Object mediaStore;
    public Object callback;
    public Object components;

    // The MediaStore syncer's bulk-delete holder: the sync's trace listener (optional) and the
    // components the one-time sync reads (the media table, the MediaStore query, its executor).
    public ContainerHolder(j$.util.Optional callback, AppComponents components) {
        this.callback = callback;
        this.components = components;
    }

    // The notification sender: its gate, the channel of each feature, the notification events'
    // logger (optional), the backoff check, the executor its steps run on, the backoff events'
    // logger (optional) and the holder of the work scheduler that queues the notification.
    public ContainerHolder(BuildTypeFlags featureFlags, java.util.Map channelIds, j$.util.Optional optionalEventHandler,
            NotificationScheduler scheduler, java.util.concurrent.Executor executor, j$.util.Optional backoffLogger, DataBuilder dataBuilder) {
        this.featureFlags = featureFlags;
        this.channelIds = channelIds;
        this.optionalEventHandler = optionalEventHandler;
        this.scheduler = scheduler;
        this.executor = executor;
        this.backoffLogger = backoffLogger;
        this.dataBuilder = dataBuilder;
    }

    // The media peer's resolver: its executors and the peer itself.
    public ContainerHolder(ListeningScheduledExecutorService executor, ListeningScheduledExecutorService scheduler,
            ListeningScheduledExecutorService hub, MediaPeer primary, MediaPeer secondary) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.hub = hub;
        this.primary = primary;
        this.secondary = secondary;
    }

    // The Favourites / Trash button row of the folders grid: the row's layout goes into the view,
    // whose button text view is kept in button; clicks are logged to source and open screens
    // through target (the screen stack).
    public ContainerHolder(com.google.android.apps.photosgo.devicefolders.ButtonsView buttonsView, HostContext context,
            EventCoordinator events, Navigator navigator, LazyValue components) {
        this.buttonsView = buttonsView;
        this.context = context;
        this.source = events;
        this.target = navigator;
        this.components = components;
        android.view.LayoutInflater.from(context).inflate(R.layout.folder_buttons, buttonsView);
        this.button = buttonsView.findViewById(R.id.folder_button_text);
    }

    /** Writes the record back to the media table through the store held in resourceHub. */
    public ListenableFuture computeMedia(MediaRecord record, QueryContext context) {
        MediaBatchOperation operation = new MediaBatchOperation(record, 3);
        return ((RegionDecoderPool) ((ResourceHub) resourceHub).delegate).initDb(operation);
    }
}

/*
 * Holds one account's graph and the metrics it records. The constructor builds
 * AccountSwitchingProvider-based providers and the two toast providers, while field initializers
 * create the metrics as the object is built. Each logging method writes one metric with a fixed
 * label plus the caller's flag or text, and many of them pass a success value of true.
 * MetricHandle fields hand other metrics out to callers. The remaining methods build sync, media,
 * trash and copier objects anew on each call from the app graph and this account, and getAccountId
 * checks the id before returning it.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ApplicationComponent implements SyncManagerEntryPoint, ExcerptLoaderProvider, FlagMapEntryPoint, ModuleMapEntryPoint, SyncMonitorEntryPoint, ComponentMarker, LoadStateTracker {
	/**
	 * The same object as this; excerptLoader hands it to ExcerptLoader.
	 */
	private final ApplicationComponent self = this;

	public final AppComponent components;

	/**
	 * May be null; getAccountId checks it before handing it out.
	 */
	public final AccountId accountId;

	final Provider emptyOptional;

	final Provider sessionProvider;

	final Provider flagStoreProvider;

	final Provider secondFlagStoreProvider;

	final Provider accountSyncer;

	final Provider eventCoordinatorProvider;

	// The account's event coordinator (its interaction log), as the fragment graphs read it.
	public final ExecutorScope recentUpdates;

	final Provider uploadProvider;

	final Provider copierProvider;

	// The metrics factory; callers reach it under three names.
	public final MetricRegistry streamz = MetricRegistry.getDefault();
	/**
	 * registry, metricFactory and streamz are one object, so a metric made through any of these
	 * names lands in the same registry.
	 */
	public final MetricRegistry registry = streamz;
	public final MetricRegistry metricFactory = streamz;

	// Outcomes of the browse operations (folder load, folder creation, add to folder, move/copy).
	private final LazyComponent operationResults = streamz.createMetric("/browse/operation_result",
		new EventField("operation", String.class), new EventField("success", Boolean.class));

	/**
	 * Feeds the browse-results metric: setLoading(false) records ("folder_load", false).
	 */
	private void recordResult(String operation, boolean success) {
		operationResults.increment(operation, success);
	}

	// Outcomes of the editor's steps, each recorded once it succeeds or fails.
	private final LazyComponent editorResults = streamz.createMetric("/editor/step_result",
		new EventField("step", String.class), new EventField("success", Boolean.class));

	// The auto-enhance screen's steps and image loads (LoadStateTracker).
	private final LazyComponent autoEnhanceResults = streamz.createMetric("/auto_enhance/step_result",
		new EventField("step", String.class), new EventField("success", Boolean.class));

	/**
	 * The load code joins the label, so recordEvent(3) records ("full_load:3", true). Each code
	 * gives its own label, and success is always true.
	 */
	public final void recordEvent(int code) {
		autoEnhanceResults.increment("full_load:" + code, true);
	}

	public final void recordPreviewEvent(int code) {
		autoEnhanceResults.increment("preview_load:" + code, true);
	}

	/**
	 * Each auto-enhance step method fixes one step label and passes the caller's success flag
	 * straight through.
	 */
	public final void setInitializing(boolean success) {
		autoEnhanceResults.increment("initialize", success);
	}

	public final void setComputing(boolean success) {
		autoEnhanceResults.increment("compute", success);
	}

	public final void setPreviewing(boolean success) {
		autoEnhanceResults.increment("preview", success);
	}

	public final void setSaving(boolean success) {
		autoEnhanceResults.increment("save", success);
	}

	/**
	 * Each editor step method records its step label in the editor metric, with the caller's
	 * success flag.
	 */
	public final void logPresetThumbnails(boolean success) {
		editorResults.increment("preset_thumbnails", success);
	}

	public final void logSavePrepared(boolean success) {
		editorResults.increment("save_prepared", success);
	}

	public final void logShare(boolean success) {
		editorResults.increment("share", success);
	}

	public final void logSave(boolean success) {
		editorResults.increment("save", success);
	}

	public final void logThumbnailProcessorInit(boolean success) {
		editorResults.increment("thumbnail_processor_init", success);
	}

	public final void logImageInit(boolean success) {
		editorResults.increment("image_init", success);
	}

	public final void logEditingData(boolean success) {
		editorResults.increment("editing_data", success);
	}

	public final void logRefresh(boolean success) {
		editorResults.increment("refresh", success);
	}

	public final void logExportRender(boolean success) {
		editorResults.increment("export_render", success);
	}

	public final void logCrop(boolean success) {
		editorResults.increment("crop", success);
	}

	public final void setLoading(boolean success) {
		recordResult("folder_load", success);
	}

	// A background job ran.
	public final void record(String jobName) {
		// The job name becomes the detail of a job_ran screen event.
		screenEvent("job_ran", jobName);
	}

	public final void setFolderCreationResult(boolean success) {
		recordResult("folder_creation", success);
	}

	public final void setAddToFolderResult(boolean success) {
		recordResult("add_to_folder", success);
	}

	// A move (true) or copy (false) of the selection was requested.
	public final void logTransfer(boolean move) {
		// logTransfer(true) records ("move_request", true) and a copy records "copy_request";
		// success is always true.
		recordResult(move ? "move_request" : "copy_request", true);
	}

	// A folder-creation screen started its task: from a multi-item selection, creating (true) or picking (false).
	public final void R(boolean multiSelect, boolean create) {
		// Joins two labels: R(true, false) records "pick_folder_multi" and R(false, true) records
		// "create_folder_single", both with success true.
		recordResult((create ? "create_folder" : "pick_folder") + (multiSelect ? "_multi" : "_single"), true);
	}

	// A memoized metric, handed out by a provider (get(), or obtain() where callers use that name).
	public static final class MetricHandle implements ExecutorScope {
		/**
		 * Set once by the constructor; get and obtain return this same object.
		 */
		private final Object metric;

		MetricHandle(Object metric) {
			this.metric = metric;
		}

		@Override
		public Object get() {
			return metric;
		}

		public Object obtain() {
			return metric;
		}
	}

	/**
	 * Runs during field initialization, so each handle field creates its metric when the component
	 * is constructed. It reads streamz, which must stay declared above every field that calls
	 * handle, or it would still be null there.
	 */
	private MetricHandle handle(String name, EventField... fields) {
		return new MetricHandle(streamz.createMetric(name, fields));
	}

	// Views, dialogs and screens opened.
	private final LazyComponent screenEvents = streamz.createMetric("/app/screen_event",
		new EventField("event", String.class), new EventField("detail", String.class));
	// Outcomes of permission requests, loads and deletes.
	private final LazyComponent outcomes = streamz.createMetric("/app/outcome",
		new EventField("outcome", String.class), new EventField("success", Boolean.class));
	/**
	 * Navigation events by name, media loads by type and success, bitmap loads by use and integer
	 * code, and id lookups by whether the id was found.
	 */
	private final LazyComponent navigationEvents = streamz.createMetric("/browse/navigation_event",
		new EventField("event", String.class));
	private final LazyComponent mediaLoads = streamz.createMetric("/media/load_result",
		new EventField("media_type", String.class), new EventField("success", Boolean.class));
	private final LazyComponent bitmapLoads = streamz.createMetric("/editor/bitmap_load",
		new EventField("use", String.class), new EventField("event", Integer.class));
	private final LazyComponent mediaIdCounts = streamz.createMetric("/media/id_lookup",
		new EventField("found", Boolean.class));

	/**
	 * These four wrap objects built directly rather than through streamz.createMetric.
	 */
	public final MetricHandle categoryCounter = new MetricHandle(new MetricCounter("/browse/category_opened"));
	public final MetricHandle dismissCounter = new MetricHandle(new MetricCounter("/app/notification_dismissed"));
	public final MetricHandle dialogOpenLogger = new MetricHandle(new OpenLogger("/trash/delete_dialog"));
	public final MetricHandle metricsHolder = new MetricHandle(new MetricsRecorder());
	public final MetricHandle metricsLogger = handle("/oneup/media_shown");
	public final MetricHandle sourceLogger = handle("/video/trim_source", new EventField("source", String.class));
	public final MetricHandle holderProvider = handle("/editor/save_timer");
	public final MetricHandle deleteTaskLauncher = handle("/trash/delete_task");
	public final MetricHandle playbackErrorCounter = handle("/video/playback_error");
	public final MetricHandle playbackStartCounter = handle("/video/playback_start");
	public final MetricHandle folderOpenCounter = handle("/browse/folder_opened");
	public final MetricHandle shareCounter = handle("/browse/share", new EventField("outcome", String.class));
	public final MetricHandle lazyHolder = handle("/permission/request_timer");
	public final MetricHandle addToFolderTrace = handle("/browse/add_to_folder_denied");
	public final MetricHandle folderCreationTrace = handle("/browse/folder_creation_denied");
	public final MetricHandle counter = handle("/media/duplicate_scan");
	public final MetricHandle detail = handle("/media/duplicate", new EventField("extension", String.class));
	public final MetricHandle metrics = handle("/sync/media_store_sync");
	public final MetricHandle deleteMetrics = handle("/trash/delete_result");
	public final MetricHandle updateMetrics = handle("/sync/update_result");
	public final MetricHandle lazyDependency = handle("/edit/auto_enhance_init");
	// The editor sessions' handler of this account.
	public final ExecutorScope editorHandlerSourceProvider = ExecutorSupport.memoize(
		new AppComponent.Binding(() -> new EditSessionHandler(getAccountId())));
	public final MetricHandle shareLogger = handle("/browse/selection_shared");
	public final MetricHandle startupTask = handle("/browse/folder_screen_startup");
	public final MetricHandle changedSyncTask = handle("/sync/changed_sync_latency");
	public final MetricHandle emptySyncTask = handle("/sync/empty_sync_latency");
	// The editor's toasts: an unsupported mode (shown with the mode's name) and a locked photo.
	public final Provider modeToastProvider;
	/**
	 * Both toast providers are set in the constructor, where their lambdas capture the application
	 * context.
	 */
	public final Provider lockedToastProvider;

	private void screenEvent(String event, String detail) {
		// Every screen-event method funnels here with an event label and a free-text detail.
		screenEvents.increment(event, detail);
	}

	private void outcome(String outcome, boolean success) {
		// Permission, load, delete, favourite and progress methods funnel here with a label and a
		// success flag.
		outcomes.increment(outcome, success);
	}

	public final void logCategoryOpened(String category) {
		screenEvent("category_opened", category);
	}

	public final void logEditBitmapLoad(int code) {
		bitmapLoads.increment("edit", code);
	}

	public final void logSaveBitmapLoad(int code) {
		bitmapLoads.increment("save", code);
	}

	public final void logError(String error) {
		screenEvent("error", error);
	}

	// The media store permission requests: a warning, and whether the last one was granted.
	public final void logWarning(String message) {
		// Writes a warning to Logger and also records the same message as a permission_warning
		// screen event.
		Logger.warn("MediaStorePermission: %s", message);
		screenEvent("permission_warning", message);
	}

	public final void setResult(boolean granted) {
		// setResult and setFlag both write outcomes, under permission_granted and
		// permission_request respectively.
		outcome("permission_granted", granted);
	}

	// The system trash/restore sync: running, or its error.
	public final void setSyncing(boolean syncing) {
		// The flag is stored as the text "true" or "false" in the detail field.
		screenEvent("system_trash_sync", String.valueOf(syncing));
	}

	public final void setError(String error) {
		screenEvent("system_trash_error", error);
	}

	public final void logLoadSucceeded(String mediaType) {
		mediaLoads.increment(mediaType, true);
	}

	public final void logLoadFailed(String mediaType) {
		mediaLoads.increment(mediaType, false);
	}

	public final void logVideoLoaded(boolean success) {
		mediaLoads.increment("VIDEO", success);
	}

	public final void notifyDismissed() {
		// Records an empty detail, as onTrashProgressUpdate, logEditorCancel and logLongPress also
		// do.
		screenEvent("notification_dismissed", "");
	}

	public final void onDeletePermissionResult(boolean granted) {
		outcome("delete_permission", granted);
	}

	public final void onEnhancePermissionResult(boolean granted) {
		outcome("enhance_permission", granted);
	}

	public final void onPhotoPermissionResult(boolean granted) {
		outcome("photo_permission", granted);
	}

	public final void onVideoPermissionResult(boolean granted) {
		outcome("video_permission", granted);
	}

	public final void setFlag(boolean granted) {
		outcome("permission_request", granted);
	}

	public final void onTrashProgressUpdate() {
		screenEvent("trash_progress", "");
	}

	public final void recordError(String mediaType) {
		// Records the same thing as logLoadFailed: a failed load of that media type.
		mediaLoads.increment(mediaType, false);
	}

	public final void recordStart(String mediaType) {
		// Goes to screen events with the media type as detail, not to playbackStartCounter.
		screenEvent("playback_start", mediaType);
	}

	public final void recordLoadResult(boolean success) {
		outcome("load", success);
	}

	public final void setDataLoaded(boolean success) {
		outcome("data_load", success);
	}

	public final void setDeleteConfirmed(boolean confirmed) {
		outcome("delete_confirmed", confirmed);
	}

	public final void setDeleteSucceeded(boolean success) {
		outcome("delete", success);
	}

	// A delete that ended at once: nothing to delete, or another delete still running.
	public final void recordStatus(String status) {
		// The status text becomes the detail of a delete_status event.
		screenEvent("delete_status", status);
	}

	public final void setDeletionActive(boolean active) {
		outcome("deletion_active", active);
	}

	public final void setTrashLoadResult(boolean success) {
		outcome("trash_load", success);
	}

	public final void updateFavourite(boolean favourite, boolean success) {
		// Keeps the caller's success flag; logFavouriteToggled and logFavouriteChange record the
		// same labels with success always true.
		outcome(favourite ? "favourite_add" : "favourite_remove", success);
	}

	public final void logEditorCancel() {
		screenEvent("editor_cancel", "");
	}

	public final MetricHandle saveClickCounter = handle("/editor/save_click");

	public final void logFavouriteToggled(boolean favourite) {
		outcome(favourite ? "favourite_add" : "favourite_remove", true);
	}

	// An action taken in a screen, by its label.
	public final void logAction(String action) {
		screenEvent("action", action);
	}

	public final void logFavouriteChange(boolean added) {
		outcome(added ? "favourite_add" : "favourite_remove", true);
	}

	// The screen a selection action was taken on.
	public final void logScreen(String screen) {
		screenEvent("selection_action", screen);
	}

	public final void logLongPress() {
		screenEvent("grid_long_press", "");
	}

	// A background task with a progress dialog reported progress (true) or ended/failed (false).
	public final void setTaskActive(boolean active) {
		outcome("progress_task", active);
	}

	/**
	 * The share counter is cast to LazyComponent and given a one-field label; onShareFailed goes
	 * through logShareFailure with "failure".
	 */
	public final void onShareStarted() {
		((LazyComponent) shareCounter.get()).increment("started");
	}

	public final void onShareFailed() {
		logShareFailure();
	}

	public final void logShareFailure() {
		((LazyComponent) shareCounter.get()).increment("failure");
	}

	// A navigation in the browse screens (folder opened, photo opened, trash opened, ...).
	public final void countEvent(String event) {
		navigationEvents.increment(event);
	}

	// Media ids looked up in the media table: count of them found or not found.
	public final void adjustCount(int count, boolean found) {
		// One increment per id: adjustCount(3, true) records found=true three times, and a count
		// of zero or less records nothing.
		for (int i = 0; i < count; i++) {
			mediaIdCounts.increment(found);
		}
	}

	// The account the fragments' result handlers work for.
	public final AccountId sessionState() {
		// Goes through getAccountId, so a null account id fails its check here too.
		return getAccountId();
	}

	public ApplicationComponent(AppComponent components, AccountId accountId) {
		this.components = components;
		this.accountId = accountId;
		this.emptyOptional = DefaultValues.EMPTY_OPTIONAL;
		// sessionProvider and eventCoordinatorProvider use ProviderUtils.memoize and the two flag
		// stores use ExecutorSupport.memoize. accountSyncer, uploadProvider and copierProvider are
		// not wrapped, so each of their get calls reaches the switching provider again.
		this.sessionProvider = ProviderUtils.memoize(new AccountSwitchingProvider(components, this, 1));
		this.flagStoreProvider = ExecutorSupport.memoize(new AccountSwitchingProvider(components, this, 0));
		this.secondFlagStoreProvider = ExecutorSupport.memoize(new AccountSwitchingProvider(components, this, 2));
		this.accountSyncer = new AccountSwitchingProvider(components, this, 3);
		this.eventCoordinatorProvider = ProviderUtils.memoize(new AccountSwitchingProvider(components, this, 4));
		// Reads through eventCoordinatorProvider on each get, so h and recentUpdates hand out what
		// that provider returns.
		this.recentUpdates = new AppComponent.Binding(eventCoordinatorProvider::get);
		this.uploadProvider = new AccountSwitchingProvider(components, this, 5);
		this.copierProvider = new AccountSwitchingProvider(components, this, 6);
		// Read once here and captured by both toast lambdas.
		Context context = components.applicationContext();
		this.modeToastProvider = ProviderUtils.memoize(new AppComponent.Binding(() -> new ErrorToast(context, R.string.delete_error)));
		this.lockedToastProvider = ProviderUtils.memoize(new AppComponent.Binding(
			() -> new ErrorToast(context, R.string.photos_locked_offline_primary_resolution_message)));
	}

	public final FileCopier createFileCopier() {
		// uploadProvider is not memoized, so each copier asks it again; the executor comes from
		// the app graph.
		AsyncContentResolver resolver = (AsyncContentResolver) uploadProvider.get();
		AppComponent components = this.components;
		TimeSource timeSource = (TimeSource) components.timeSourceProvider.get();
		ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) components.listeningExecutorProvider.get();
		return new FileCopier(resolver, executor);
	}

	public final AccountId getAccountId() {
		AccountId accountId = this.accountId;
		// checkState fails when the id is null, with a message naming the modules to include;
		// getClass below adds a plain null check.
		Checks.checkState(
			accountId != null,
			"Null propagated AccountId! Check that you have included one of the following modules:\n"
			+ "\t//java/com/google/apps/tiktok/account:module\n"
			+ "\t//java/com/google/apps/tiktok/account/testing:module");
		accountId.getClass();
		return accountId;
	}

	@Override
	public final SyncManager syncManager() {
		AppComponent components = this.components;
		// A new SyncManager on each call. optionalHolder.value is read as a field rather than
		// through a provider, and the two flag stores come from this account's providers.
		return new SyncManager(
			(ScheduledExecutorService) components.schedulerProvider.get(),
			(Map) components.mapProvider.get(),
			(SyncDeduplicator) components.syncDeduplicatorProvider.get(),
			(Optional) components.optionalHolder.value,
			(FlagStore) flagStoreProvider.get(),
			(FlagStore) secondFlagStoreProvider.get(),
			components.syncExecutor(),
			(ApplicationSyncers) components.applicationSyncersProvider.get());
	}

	@Override
	public final Map accountFlagMap() {
		// Both maps are shared constants, the same for every account.
		return EmptyFlagMap.EMPTY;
	}

	@Override
	public final Map moduleMap() {
		return (Map) MapFactories.EMPTY.value;
	}

	@Override
	public final ExcerptLoader excerptLoader() {
		return new ExcerptLoader(components, self);
	}

	@Override
	public final SyncSystemMonitor syncSystemMonitor() {
		SyncExecutor executor = components.monitorExecutor();
		Set accountMonitors = SyncAccountsCommon.EMPTY;
		// Requires the account-level monitor set to be empty. The monitor set and supplier are
		// then built with fixed values, and the non-memoized accountSyncer is passed in.
		Checks.checkArgument(
			accountMonitors.isEmpty(),
			"Can't provide Sync SyncSystemMonitor to any account level. Only application scoped SyncSystemMonitors may be provided");
		MonitorSet monitorSet = new MonitorSet(accountMonitors, 7);
		ConstantSupplier supplier = new ConstantSupplier(14);
		return new SyncSystemMonitor(
			executor,
			monitorSet,
			accountSyncer,
			supplier
		);
	}

	public final MediaPeer createMediaPeer() {
		AppComponent components = this.components;
		// Calls createFileCopier twice, so the inner MediaPeer and the MediaLoader each get the
		// copier of a separate call. The listening executor is read three times, and the event
		// coordinator comes from this account.
		return new MediaPeer(
			(Context) components.contextProvider.get(),
			(ListeningScheduledExecutorService) components.listeningExecutorProvider.get(),
			new MediaPeer(
				createFileCopier(),
				new MediaLoader(
					createFileCopier(),
					components.mediaQueryProvider,
					components.mediaIndex(),
					(ListeningScheduledExecutorService) components.listeningExecutorProvider.get()),
				(AuditSink) components.auditSinkProvider.get(),
				(ResourceHub) components.resourceHubProvider.get(),
				Optional.of((ResourceHub) components.resourceHubOptional.get()),
				(ListeningScheduledExecutorService) components.listeningExecutorProvider.get(),
				ExecutorSupport.createProvider(components.backgroundProvider)
			),
			components.mediaFilter(),
			(AppComponents) components.appComponentsProvider.get(),
			ExecutorSupport.createProvider(components.mediaActionsProvider),
			(EventCoordinator) eventCoordinatorProvider.get()
		);
	}

	// The trash emptier (EmptyTrashCoordinator's peer): the media repository, the media dao, the
	// trash file cleaner, the change hub and the blocking executor.
	public final MediaPeer createTrashEmptier() {
		AppComponent components = this.components;
		// One blocking executor is read and shared by the trash cleaner and the peer, while the
		// deletion pool stays lazy.
		Executor2 blocking = (Executor2) components.blockingExecutorProvider.get();
		return new MediaPeer(ExecutorSupport.createProvider(components.deletionThreadPoolProvider), components.mediaStoreDao(),
			new TrashCleaner((TrashDirectory) components.trashDirectoryProvider.get(), components.recordStore(), blocking),
			(ResourceHub) components.resourceHubProvider.get(), blocking);
	}

	// The names that the older graphs read: the interaction logger (h), the async content resolver
	// (i), the account's flag-store factory (d), the account id (c, b()).
	public final ExecutorScope h = new AppComponent.Binding(() -> self().recentUpdates.get());
	/**
	 * h reads recentUpdates and i reads the app's content resolver through self() each time they
	 * are read.
	 */
	public final ExecutorScope i = new AppComponent.Binding(() -> self().components.contentResolverProvider.get());
	/**
	 * Each get builds a new ApplicationComponentProvider over this graph with index 1 and returns
	 * its a().
	 */
	public final ExecutorScope d = new AppComponent.Binding(() -> new ApplicationComponentProvider(self().components, this, 1).a());
	/**
	 * A method reference to getAccountId, so the null check runs on every get.
	 */
	public final ExecutorScope c = new AppComponent.Binding(this::getAccountId);

	/**
	 * Same result and same check as getAccountId.
	 */
	public final AccountId b() {
		return getAccountId();
	}

	// This graph, for the initializers above: they read fields that the constructor sets later.
	private ApplicationComponent self() {
		return this;
	}
}

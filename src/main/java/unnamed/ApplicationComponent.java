package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ApplicationComponent implements SyncManagerEntryPoint, ExcerptLoaderProvider, FlagMapEntryPoint, ModuleMapEntryPoint, SyncMonitorEntryPoint, ComponentMarker {
	private final ApplicationComponent self = this;

	public final AppComponent components;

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
	public final MetricRegistry registry = streamz;
	public final MetricRegistry metricFactory = streamz;

	// Outcomes of the browse operations (folder load, folder creation, add to folder, move/copy).
	private final LazyComponent operationResults = streamz.createMetric("/browse/operation_result",
		new EventField("operation", String.class), new EventField("success", Boolean.class));

	private void recordResult(String operation, boolean success) {
		operationResults.increment(operation, success);
	}

	// Outcomes of the editor's steps, each recorded once it succeeds or fails.
	private final LazyComponent editorResults = streamz.createMetric("/editor/step_result",
		new EventField("step", String.class), new EventField("success", Boolean.class));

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

	public final void setFolderCreationResult(boolean success) {
		recordResult("folder_creation", success);
	}

	public final void setAddToFolderResult(boolean success) {
		recordResult("add_to_folder", success);
	}

	// A move (true) or copy (false) of the selection was requested.
	public final void logTransfer(boolean move) {
		recordResult(move ? "move_request" : "copy_request", true);
	}

	// A folder-creation screen started its task: from a multi-item selection, creating (true) or picking (false).
	public final void R(boolean multiSelect, boolean create) {
		recordResult((create ? "create_folder" : "pick_folder") + (multiSelect ? "_multi" : "_single"), true);
	}

	public ApplicationComponent(AppComponent components, AccountId accountId) {
		this.components = components;
		this.accountId = accountId;
		this.emptyOptional = DefaultValues.EMPTY_OPTIONAL;
		this.sessionProvider = ProviderUtils.memoize(new AccountSwitchingProvider(components, this, 1));
		this.flagStoreProvider = ExecutorSupport.memoize(new AccountSwitchingProvider(components, this, 0));
		this.secondFlagStoreProvider = ExecutorSupport.memoize(new AccountSwitchingProvider(components, this, 2));
		this.accountSyncer = new AccountSwitchingProvider(components, this, 3);
		this.eventCoordinatorProvider = ProviderUtils.memoize(new AccountSwitchingProvider(components, this, 4));
		this.recentUpdates = new AppComponent.Binding(eventCoordinatorProvider::get);
		this.uploadProvider = new AccountSwitchingProvider(components, this, 5);
		this.copierProvider = new AccountSwitchingProvider(components, this, 6);
	}

	public final FileCopier createFileCopier() {
		AsyncContentResolver resolver = (AsyncContentResolver) uploadProvider.get();
		AppComponent components = this.components;
		TimeSource timeSource = (TimeSource) components.timeSourceProvider.get();
		ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) components.listeningExecutorProvider.get();
		return new FileCopier(resolver, executor);
	}

	public final AccountId getAccountId() {
		AccountId accountId = this.accountId;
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
		return new SyncManager(
			(ScheduledExecutorService) components.schedulerProvider.get(),
			(Map) components.mapProvider.get(),
			(SyncDeduplicator) components.syncDeduplicatorProvider.get(),
			(Optional) ((ValueFactory) components.optionalHolder).value,
			(FlagStore) flagStoreProvider.get(),
			(FlagStore) secondFlagStoreProvider.get(),
			components.syncExecutor(),
			(ApplicationSyncers) components.applicationSyncersProvider.get());
	}

	@Override
	public final Map accountFlagMap() {
		return EmptyFlagMap.EMPTY;
	}

	@Override
	public final Map moduleMap() {
		return (Map) ((ValueFactory) MapFactories.EMPTY).value;
	}

	@Override
	public final ExcerptLoader excerptLoader() {
		return new ExcerptLoader(components, self);
	}

	@Override
	public final SyncSystemMonitor syncSystemMonitor() {
		SyncExecutor executor = components.monitorExecutor();
		Set accountMonitors = SyncAccountsCommon.EMPTY;
		Checks.checkArgument(
			accountMonitors.isEmpty(),
			"Can't provide Sync SyncSystemMonitor to any account level. Only application scoped SyncSystemMonitors may be provided");
		MonitorSet monitorSet = new MonitorSet(accountMonitors, 7);
		ConstantSupplier supplier = new ConstantSupplier(14);
		Provider accountSyncer = this.accountSyncer;
		return new SyncSystemMonitor(
			executor,
			monitorSet,
			accountSyncer,
			supplier
		);
	}

	public final MediaPeer createMediaPeer() {
		AppComponent components = this.components;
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
}

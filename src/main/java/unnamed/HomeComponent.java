package unnamed;

import android.os.Bundle;

import com.google.android.apps.photosgo.home.HomeActivity;

public final class HomeComponent extends HomeActivityHolder implements SchedulerProvider, ActionTyped {
    public final HomeActivity homeActivity;
    public final ListeningScheduledExecutorService backgroundExecutor;
    public final Navigator scheduler;
    public final RegionDecoderPool logger;
    public final ComponentProvider2 mediaStoreProvider;
    public final BuildTypeFlags featureFlags;
    public ItemSelectionState mediaLoader;
    public final ComponentProvider2 preferencesProvider;
    public final ComponentProvider2 deviceInfoProvider;

    public HomeComponent(
            HomeActivity activity,
            Navigator scheduler,
            RegionDecoderPool logger,
            ComponentProvider2 mediaStoreProvider,
            BuildTypeFlags featureFlags,
            ComponentProvider2 preferencesProvider,
            PreloadState preloadState,
            ListeningScheduledExecutorService backgroundExecutor,
            ComponentProvider2 deviceInfoProvider) {
        this.homeActivity = activity;
        this.activity = activity;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.logger = logger;
        this.mediaStoreProvider = mediaStoreProvider;
        this.featureFlags = featureFlags;
        this.preferencesProvider = preferencesProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        if (preloadState.loaded) {
            return;
        }
        preloadState.loaded = true;
        try (TraceScope trace = Checks.beginTrace(98, "preloadGSans")) {
            ListenableFuture future = preloadState.executor
                    .submit(TaskWrappers.toCallable(new SwitchRunnable2(preloadState,20)));
            trace.attach(future);
            FutureLogging.logOnFailure(99,
                    future, "preloadGSans");
        }
    }

    @Override
    public final int type() {
        return 6;
    }

    @Override
    public final Navigator getScheduler() {
        return scheduler;
    }

    // The first screen is Home (or the screens that were up, after a restart); the activity takes
    // the events that Home's screens send up to open other screens.
    public final void onCreate(Bundle savedInstanceState) {
        if (mediaLoader == null) {
            mediaLoader = new ItemSelectionState();
        }
        homeActivity.addHandler(PopFragmentsEvent.class, new FolderActionHandler(this, 6));
        homeActivity.addHandler(SinglePhotoClickedEvent.class, new FolderActionHandler(this, 7));
        homeActivity.addHandler(FolderUpdateResult.class, new FolderActionHandler(this, 8));
        homeActivity.addHandler(MediaSelection2.class, new FolderActionHandler(this, 9));
        // Items picked on a picker screen (its Done) go to the screen that opened the picker; the
        // picker then closes with its selection bar.
        homeActivity.addHandler(AddToAlbumEvent.class, new ComponentFactory3() {
            @Override
            public ComponentHolder4 handle(UiEvent event) {
                Fragment opener = scheduler.below();
                if (opener instanceof Checks.EventSink) {
                    ((Checks.EventSink) opener).deliver(event);
                }
                return ComponentHolder4.a;
            }
        });
        if (savedInstanceState == null) {
            scheduler.initialize(new DispatchSupplier(NavState.defaultInstance.newBuilder(), 16));
            showOnboarding();
        } else {
            scheduler.restoreState(savedInstanceState);
        }
    }

    // Until the user has answered it, a start shows the onboarding dialog, which asks for the face
    // grouping consent (Continue stores it; Back leaves the app).
    private void showOnboarding() {
        ConsentStatus consent = (ConsentStatus) Futures.getUnchecked(new FileLocator(homeActivity).locateAsync());
        if (consent != ConsentStatus.UNKNOWN) {
            return;
        }
        FinishingDialogFragment dialog = new FinishingDialogFragment();
        ContextUtils.prepareArguments(dialog);
        ComponentManager.register(dialog);
        dialog.o(homeActivity.getSupportFragmentManager(), "onboarding_dialog");
    }

    public final void onSaveInstanceState(Bundle outState) {
        scheduler.saveState(outState);
    }

    // Back pops the top screen; on Home itself the activity ends.
    public final void onBackPressed() {
        scheduler.handleBack();
    }
}

/*
 * Builds the presenters, controllers and view holders for a single Android View, with one factory
 * method for each supported view class. Each collaborator comes from one of four enclosing
 * components or from eight view-level providers created in the constructor. A view-backed factory
 * checks that the stored view is the class it serves, casts it, and passes it with the resolved
 * objects into a new instance; a mismatch throws IllegalStateException. These factories build a
 * new object on each call, so a caller that needs one instance per view must keep the result.
 * Apart from injectSelection, the void overrides do no work.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.apps.photosgo.category.CategoryDividerView;
import com.google.android.apps.photosgo.category.CategoryListPlaceholderView;
import com.google.android.apps.photosgo.category.CategoryListView;
import com.google.android.apps.photosgo.category.CategoryPillView;
import com.google.android.apps.photosgo.category.CategoryView;
import com.google.android.apps.photosgo.category.gridview.CategoryOnboardingDialogView;
import com.google.android.apps.photosgo.delete.trash.empty.EmptyBinView;
import com.google.android.apps.photosgo.delete.trash.gridview.TrashBinHeaderView;
import com.google.android.apps.photosgo.delete.trash.oneup.TrashOneUpActionsView;
import com.google.android.apps.photosgo.devicefolders.ButtonsView;
import com.google.android.apps.photosgo.devicefolders.DeviceFoldersGridView;
import com.google.android.apps.photosgo.devicefolders.FolderView;
import com.google.android.apps.photosgo.devicefolders.NewFolderView;
import com.google.android.apps.photosgo.devicefolders.SortFoldersView;
import com.google.android.apps.photosgo.editor.presets.PresetItemView;
import com.google.android.apps.photosgo.editor.presets.PresetSelectionView;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoThumbnailView;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;
import com.google.android.apps.photosgo.environment.BuildType;
import com.google.android.apps.photosgo.fastscroll.FastScrollView;
import com.google.android.apps.photosgo.fastscroll.ScrubberView;
import com.google.android.apps.photosgo.foldermanagement.creation.SingleVolumeChooserView;
import com.google.android.apps.photosgo.infosheet.InfoSheetListView;
import com.google.android.apps.photosgo.infosheet.InfoView;
import com.google.android.apps.photosgo.onboarding.OnboardingView;
import com.google.android.apps.photosgo.oneup.OneUpActionsView;
import com.google.android.apps.photosgo.oneup.OneUpPagerView;
import com.google.android.apps.photosgo.oneup.photo.OneUpPhotoView;
import com.google.android.apps.photosgo.oneup.photo.carousel.CarouselItemView;
import com.google.android.apps.photosgo.oneup.photo.carousel.CarouselView;
import com.google.android.apps.photosgo.oneup.unlock.OneUpUnlockView;
import com.google.android.apps.photosgo.oneup.video.OneUpVideoView;
import com.google.android.apps.photosgo.oneup.video.ProgressControlsView;
import com.google.android.apps.photosgo.oneup.video.VideoControlsView;
import com.google.android.apps.photosgo.oneup.video2.OneUpVideoView2;
import com.google.android.apps.photosgo.peoplegrid.PeopleGridView;
import com.google.android.apps.photosgo.peoplegrid.gridview.PeopleOnboardingDialogView;
import com.google.android.apps.photosgo.photogrid.DateHeaderView;
import com.google.android.apps.photosgo.photogrid.GridHeaderView;
import com.google.android.apps.photosgo.photogrid.PhotoGridView;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import com.google.android.apps.photosgo.sharing.SharingAppGridView;
import com.google.android.apps.photosgo.sharing.SingleAppView;

import j$.util.Optional;

/**
 * Implements one interface per kind of view it can wire. The owner of a view casts this object to
 * the matching interface and calls that interface's factory or hook. Only the factories that match
 * the class of the view given to the constructor can succeed; the other view-backed factories
 * throw. All fields are final, so any state that changes between calls lives inside the providers,
 * not in this class.
 */
public final class ViewComponentImpl implements CategoryDividerProvider, Refreshable, CategoryModelHolder, Refreshable2,
        CategoryListHost, TabListener, CategoryPillProvider, Refreshable6, CategoryViewHolderProvider, Refreshable3,
        MediaActions, MediaCallbacks, MediaUtilsProvider, EmptyBinComponent, TrashUtilsProvider, TrashOneUpListener,
        TrashBinListener, TrashRowProvider, PeerHolder, Refreshable4, DeviceFoldersGridControllerProvider,
        DeviceFoldersUpdateListener, FolderViewHolderProvider, DeviceFoldersCompletionListener,
        DeviceFoldersRowViewsProvider, DeviceFoldersActionListener, FolderViewProvider, Dismissable,
        SortFoldersProvider, Refreshable5, PresetSelectionProvider, DividerEntryPoint, PresetListener,
        PresetItemEntryPoint, PresetSelectionHost, SelectionEntryPoint, TrimProvider, ThumbnailEntryPoint,
        TrimControllerProvider, TrimChangeListener, FastScrollControllerHolder, FastScrollReadyListener,
        ScrubberControllerHolder, ScrubberReadyListener, ViewHolderProvider, ChooserInjector, ObjectProvider,
        InfoSheetListViewInjector, ComponentHolder2, InfoViewInjector, ControllerProvider, Injectable, HasViewPeer,
        OnDismissListener, HasMediaInfoUtils, OnRefreshListener, OneUpActionViewsProvider, OneUpRefreshListener,
        ViewListener, ViewListener2, PhotoHost, ReadyListener, ReadyListener2, ReadyListener3, ReadyListener4,
        ViewDelegate2, ViewDelegate3, ViewDelegate4, ViewDelegate5, HasProgressControls, ProgressControlsCallback,
        HasVideoControlsPresenter, VideoControlsCallback, PresenterProvider, VideoViewInitializer, VideoListener,
        VideoListener2, VideoListener3, VideoListener4, VideoListener5, PhotoGridProvider, PhotoGridRefreshable,
        TileProvider, SinglePhotoViewInitializer, SharingAppPeerHolder, PeerRefreshable, ComponentRegistry2,
        ComponentRegistry3, HostContext2, LazyValue4, SharingAppGridPeerProvider, SharingAppGridListener,
        SingleAppPresenterProvider, SingleAppListener, IntentResolverHolder, EmptyStateHelperProvider, ComponentMarker {
    private final ViewComponentImpl self = this;
    // The four enclosing components split the supply. component provides most shared objects, such
    // as the app-level region decoder pool, the resource hub, the media loaders and the flags.
    // activityComponent is used only for the event coordinator. fragmentModule is used only for
    // the resource router. subcomponent provides the host context, image source, media selection,
    // navigator and other fragment-bound objects.
    private final AppComponent component;
    private final ApplicationComponent activityComponent;
    private final ActivityComponent fragmentModule;
    private final FragmentComponent subcomponent;
    // The one view this component serves. The factories test it with instanceof before casting,
    // and a null view also fails that test, so a null view likewise ends in IllegalStateException
    // there.
    private final View view;
    // Index 0 provider. Both getPill and getViewHolder2 read this field, so pills and category
    // tiles built from one component take their sizer from the same provider.
    final ExecutorScope categoryPillSizerProvider;
    // Index 1 provider. createCarouselItemPresenter and createPeopleGridItemPresenter read it for
    // their image loader.
    final ExecutorScope imageLoaderProvider;
    // Index 2 provider. Only provide() reads it, to hand the info sheet presenter its context
    // holder.
    final ExecutorScope contextHolderProvider;
    // Index 3 provider: a region decoder pool at view level. getPhotoFragment and getPresenter
    // pass it, and getTile passes it as a lazy handle. Most other factories take the app-level
    // pool from component.regionDecoderPoolProvider instead.
    final ExecutorScope scopedRegionDecoderPoolProvider;
    // Index 4 provider. It gets no caching wrapper in the constructor, and getTile consumes it
    // only as a CachingProviders.lazy handle.
    final ExecutorScope tileDependencyProvider;
    // Index 5 provider. Like index 4, it is stored unwrapped and reaches the tile only through
    // CachingProviders.lazy in getTile.
    final ExecutorScope tileExtraDependencyProvider;
    // The thumbnail options of the grid tiles (index 6) and of the folder rows (index 7).
    final ExecutorScope thumbnailRequestOptionsProvider;
    // Only getFolderViewHolder reads this field.
    final ExecutorScope thumbnailConfigProvider;

    // Stores the four components and the view, then creates the eight view-level providers. Each
    // LazyViewProvider receives the same app component, fragmentModule, subcomponent and this
    // instance. The trailing integer, 0 through 7, is the only argument that differs, so it
    // selects what each provider yields. activityModule is stored but not passed to any provider.
    // Because this is handed out before the constructor returns, the provider fields assigned
    // later are still null at the moment an earlier provider is created.
    public ViewComponentImpl(AppComponent sharingAppPeerHolder, ApplicationComponent activityModule,
            ActivityComponent fragmentModule, FragmentComponent fragment, View view) {
        this.component = sharingAppPeerHolder;
        this.activityComponent = activityModule;
        this.fragmentModule = fragmentModule;
        this.subcomponent = fragment;
        this.view = view;
        // Indices 0 through 3, 6 and 7 are wrapped with CachingProviders.cached before being
        // stored.
        this.categoryPillSizerProvider = CachingProviders.cached(new LazyViewProvider(sharingAppPeerHolder, fragmentModule,
                fragment, this, 0));
        this.imageLoaderProvider = CachingProviders.cached(new LazyViewProvider(sharingAppPeerHolder, fragmentModule,
                fragment, this, 1));
        this.contextHolderProvider = CachingProviders.cached(new LazyViewProvider(sharingAppPeerHolder, fragmentModule,
                fragment, this, 2));
        this.scopedRegionDecoderPoolProvider = CachingProviders.cached(new LazyViewProvider(sharingAppPeerHolder, fragmentModule,
                fragment, this, 3));
        // Indices 4 and 5 are stored without that wrapper. getTile wraps them in
        // CachingProviders.lazy for each tile it builds.
        this.tileDependencyProvider = new LazyViewProvider(sharingAppPeerHolder, fragmentModule, fragment, this, 4);
        this.tileExtraDependencyProvider = new LazyViewProvider(sharingAppPeerHolder, fragmentModule, fragment, this, 5);
        this.thumbnailRequestOptionsProvider = CachingProviders.cached(new LazyViewProvider(sharingAppPeerHolder,
                fragmentModule, fragment, this, 6));
        this.thumbnailConfigProvider = CachingProviders.cached(new LazyViewProvider(sharingAppPeerHolder, fragmentModule,
                fragment, this, 7));
    }

    // Requires a OneUpActionsView. Otherwise describeWrongViewWrapper, given the view and the
    // result class, builds the message for the IllegalStateException. Seven collaborators are
    // resolved eagerly with get(). Two are BuildTypeFlags taken from separate providers
    // (buildTypeFlagsProvider, then actionBuildTypeFlagsProvider) and share a type, so swapping
    // them would still compile but change behaviour.
    @Override
    public final OneUpActionViews getActionViews() {
        View view = this.view;
        if (!(view instanceof OneUpActionsView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, OneUpActionViews.class));
        }
        OneUpActionsView oneUpActionsView = (OneUpActionsView) view;
        oneUpActionsView.getClass();
        return new OneUpActionViews(oneUpActionsView, (HostContext) this.subcomponent.hostContextProvider
                .get(), (RegionDecoderPool) this.component.regionDecoderPoolProvider.get(), (ComponentRegistry)
                this.component.componentRegistryProvider.get(), (ResourceHub) this.component.resourceHubProvider.get(),
                (EventCoordinator) this.activityComponent.eventCoordinatorProvider.get(),
                (BuildTypeFlags) this.component.buildTypeFlagsProvider.get(),
                (BuildTypeFlags) this.component.actionBuildTypeFlagsProvider.get());
    }

    // Pairs the pager view with the host context and the optional feature from component. Whether
    // the Optional holds a value is not checked here; it is passed through as is.
    @Override
    public final OneUpPagerPresenter createOneUpPagerPresenter() {
        View view = this.view;
        if (!(view instanceof OneUpPagerView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, OneUpPagerPresenter.class));
        }
        OneUpPagerView oneUpPagerView = (OneUpPagerView) view;
        oneUpPagerView.getClass();
        return new OneUpPagerPresenter(oneUpPagerView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (Optional) this.component.optionalFeatureProvider.get());
    }

    // Builds the controller for a OneUpPhotoView from twelve collaborators. The two media loaders
    // come from mediaLoaderProvider and alternateMediaLoaderProvider and have the same type, so
    // their order in this call must match the constructor. The region decoder pool is the index 3
    // view-level one. The deferred service is passed through CachingProviders.lazy rather than
    // resolved with get().
    @Override
    public final AutoEnhanceController2 getPhotoFragment() {
        View view = this.view;
        if (!(view instanceof OneUpPhotoView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, AutoEnhanceController2.class));
        }
        OneUpPhotoView oneUpPhotoView = (OneUpPhotoView) view;
        oneUpPhotoView.getClass();
        return new AutoEnhanceController2(oneUpPhotoView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (ImageSource2) this.subcomponent.imageSourceProvider.get(),
                (EventCoordinator) this.activityComponent.eventCoordinatorProvider.get(),
                (MediaLoader) this.component.mediaLoaderProvider.get(),
                (FullscreenController) this.subcomponent.fullscreenControllerProvider.get(),
                (FullScreenHandler) this.subcomponent.fullScreenHandlerProvider.get(),
                (Optional) this.component.optionalFeatureProvider.get(),
                (MediaLoader) this.component.alternateMediaLoaderProvider.get(),
                (RegionDecoderPool) this.scopedRegionDecoderPoolProvider.get(), (Context) this.component.contextProvider
                .get(), CachingProviders.lazy(this.component.deferredServiceProvider),
                (BuildType) this.component.buildTypeProvider.get());
    }

    // Combines the fragment's image source and the resource router with the index 1 image loader.
    // That loader field is also read by createPeopleGridItemPresenter.
    @Override
    public final CarouselItemHolder createCarouselItemPresenter() {
        View view = this.view;
        if (!(view instanceof CarouselItemView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, CarouselItemHolder.class));
        }
        CarouselItemView carouselItemView = (CarouselItemView) view;
        carouselItemView.getClass();
        return new CarouselItemHolder(carouselItemView, (HostContext) this.subcomponent.hostContextProvider.get(),
                this.fragmentModule.resourceRouter(),
                (ImageSource2) this.subcomponent.imageSourceProvider.get(),
                (ImageLoader) this.imageLoaderProvider.get());
    }

    // Needs only the host context besides the CarouselView itself.
    @Override
    public final PageAdapter createCarouselPresenter() {
        View view = this.view;
        if (!(view instanceof CarouselView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, PageAdapter.class));
        }
        CarouselView carouselView = (CarouselView) view;
        carouselView.getClass();
        return new PageAdapter(carouselView, (HostContext) this.subcomponent.hostContextProvider.get());
    }

    // Unlike the one-up photo and video factories, this one passes the app-level region decoder
    // pool rather than the index 3 pool. The provider is kept in a local and resolved in argument
    // position, after the host context and resource router and before the resource hub.
    @Override
    public final OneUpUnlockPresenter createOneUpUnlockPresenter() {
        View view = this.view;
        if (!(view instanceof OneUpUnlockView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, OneUpUnlockPresenter.class));
        }
        OneUpUnlockView oneUpUnlockView = (OneUpUnlockView) view;
        oneUpUnlockView.getClass();
        ExecutorScope executorHandle = this.component.regionDecoderPoolProvider;
        return new OneUpUnlockPresenter(oneUpUnlockView, (HostContext) this.subcomponent.hostContextProvider.get(),
                this.fragmentModule.resourceRouter(),
                (RegionDecoderPool) executorHandle.get(), (ResourceHub)
                this.component.resourceHubProvider.get());
    }

    // Requires a OneUpVideoView. The host context, image source, event coordinator, full-screen
    // handler and optional feature are resolved into locals first and then passed after the view
    // in that order. The deferred service goes in last as a CachingProviders.lazy handle.
    @Override
    public final OneUpVideoPresenter createOneUpVideoPresenter() {
        View view = this.view;
        if (!(view instanceof OneUpVideoView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, OneUpVideoPresenter.class));
        }
        OneUpVideoView oneUpVideoView = (OneUpVideoView) view;
        oneUpVideoView.getClass();
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        // This OneUpActionViews is built from eight providers rather than from resolved objects,
        // through a different constructor from the one getActionViews calls. Here the deferred
        // service is wrapped with CachingProviders.lazyProvider, not CachingProviders.lazy.
        OneUpActionViews oneUpActionViews = new OneUpActionViews(this.subcomponent.fragmentProvider,
                this.component.mediaLoaderProvider, this.component.videoActionServiceProvider,
                this.subcomponent.videoActionStateProvider, this.component.videoActionConfigProvider,
                this.component.buildTypeProvider, this.component.optionalFeatureProvider,
                CachingProviders.lazyProvider(this.component.deferredServiceProvider));
        ImageSource2 imageSource = (ImageSource2) this.subcomponent.imageSourceProvider.get();
        EventCoordinator eventCoordinator = (EventCoordinator) this.activityComponent.eventCoordinatorProvider.get();
        this.subcomponent.fullscreenControllerProvider.get();
        FullScreenHandler fullScreenHandler = (FullScreenHandler) this.subcomponent.fullScreenHandlerProvider.get();
        Optional optional = (Optional) this.component.optionalFeatureProvider.get();
        this.component.alternateMediaLoaderProvider.get();
        this.scopedRegionDecoderPoolProvider.get();

        return new OneUpVideoPresenter(oneUpVideoView, hostContext, oneUpActionViews, imageSource,
                eventCoordinator, fullScreenHandler, optional,
                CachingProviders.lazy(this.component.deferredServiceProvider));
    }

    // Passes the host context, resource hub, event coordinator, app-level pool and component
    // registry in that order. getActionViews takes an overlapping set in a different order, so
    // each constructor's parameter order has to be followed separately.
    @Override
    public final ProgressControls getProgressControls() {
        View view = this.view;
        if (!(view instanceof ProgressControlsView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, ProgressControls.class));
        }
        ProgressControlsView progressControlsView = (ProgressControlsView) view;
        progressControlsView.getClass();
        return new ProgressControls(progressControlsView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (ResourceHub) this.component.resourceHubProvider.get(),
                (EventCoordinator) this.activityComponent.eventCoordinatorProvider.get(),
                (RegionDecoderPool) this.component.regionDecoderPoolProvider.get(),
                (ComponentRegistry) this.component.componentRegistryProvider.get());
    }

    // Builds the presenter for a VideoControlsView. Along with getPeer, this is one of only two
    // factories here that pass the subcomponent's navigator; it also gets the full-screen handler,
    // the app-level pool and the resource hub.
    @Override
    public final VideoControlsPresenter getPresenter2() {
        View view = this.view;
        if (!(view instanceof VideoControlsView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, VideoControlsPresenter.class));
        }
        VideoControlsView videoControlsView = (VideoControlsView) view;
        videoControlsView.getClass();
        return new VideoControlsPresenter(videoControlsView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (Navigator) this.subcomponent.navigatorProvider.get(),
                (EventCoordinator) this.activityComponent.eventCoordinatorProvider.get(),
                (FullScreenHandler) this.subcomponent.fullScreenHandlerProvider.get(),
                (RegionDecoderPool) this.component.regionDecoderPoolProvider.get(),
                (ResourceHub) this.component.resourceHubProvider.get());
    }

    // Serves the second one-up video view class, OneUpVideoView2. It is the only factory that
    // takes the video player manager from the subcomponent. It passes the index 3 view-level pool
    // and a lazy deferred service handle.
    @Override
    public final OneUpVideoPeer getPresenter() {
        View view = this.view;
        if (!(view instanceof OneUpVideoView2)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, OneUpVideoPeer.class));
        }
        OneUpVideoView2 oneUpVideoView2 = (OneUpVideoView2) view;
        oneUpVideoView2.getClass();
        return new OneUpVideoPeer(oneUpVideoView2, (HostContext) this.subcomponent.hostContextProvider.get(),
                (ImageSource2) this.subcomponent.imageSourceProvider.get(),
                (MediaLoader) this.component.mediaLoaderProvider.get(), (EventCoordinator)
                this.activityComponent.eventCoordinatorProvider.get(),
                (FullscreenController) this.subcomponent.fullscreenControllerProvider.get(),
                (FullScreenHandler) this.subcomponent.fullScreenHandlerProvider.get(),
                (Optional) this.component.optionalFeatureProvider.get(),
                (MediaLoader) this.component.alternateMediaLoaderProvider.get(),
                (VideoPlayerManager) this.subcomponent.videoPlayerManagerProvider.get(), (RegionDecoderPool)
                this.scopedRegionDecoderPoolProvider.get(),
                CachingProviders.lazy(this.component.deferredServiceProvider));
    }

    // Expects a ThumbnailStripView. Besides the host context and image source, it gets the index 1
    // image loader, the resource router and the fragment's media selection, resolved at call time.
    @Override
    public final PeopleGridItemPresenter createPeopleGridItemPresenter() {
        View view = this.view;
        if (!(view instanceof ThumbnailStripView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, PeopleGridItemPresenter.class));
        }
        ThumbnailStripView thumbnailStripView = (ThumbnailStripView) view;
        thumbnailStripView.getClass();
        return new PeopleGridItemPresenter(thumbnailStripView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (ImageSource2) this.subcomponent.imageSourceProvider.get(),
                (ImageLoader) this.imageLoaderProvider.get(), this.fragmentModule
                .resourceRouter(), (MediaSelection) this.subcomponent.mediaSelectionProvider.get());
    }

    // Each presenter gets its own SqlHelper from createContextAwareHelper, wrapped around the app
    // context.
    @Override
    public final PeopleGridPresenter createPeopleGridPresenter() {
        View view = this.view;
        if (!(view instanceof PeopleGridView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, PeopleGridPresenter.class));
        }
        PeopleGridView peopleGridView = (PeopleGridView) view;
        peopleGridView.getClass();
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        SqlHelper sqlHelper = createContextAwareHelper();
        this.subcomponent.peopleGridDependency();
        return new PeopleGridPresenter(peopleGridView, hostContext, sqlHelper);
    }

    // The last argument is read from the onboarding flag supplier with stringValue() while the
    // presenter is being built. The presenter therefore receives the string current at that
    // moment, and later flag changes do not reach it through this argument.
    // createCategoryOnboardingPresenter reads a different key from the same supplier.
    @Override
    public final PeopleOnboardingPresenter createPeopleOnboardingPresenter() {
        View view = this.view;
        if (!(view instanceof PeopleOnboardingDialogView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, PeopleOnboardingPresenter.class));
        }
        PeopleOnboardingDialogView peopleOnboardingDialogView = (PeopleOnboardingDialogView) view;
        peopleOnboardingDialogView.getClass();
        return new PeopleOnboardingPresenter(peopleOnboardingDialogView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (EventCoordinator) this.activityComponent.eventCoordinatorProvider.get(),
                this.component.cacheFileLocator(),
                this.component.onboardingFlags().supplier.get()
                        .getFlag("com.google.android.apps.photosgo", "143").stringValue());
    }

    // Takes nothing but the view, so a date header presenter receives no host context or selection
    // from here.
    @Override
    public final DateHeaderPresenter createDateHeaderPresenter() {
        View view = this.view;
        if (!(view instanceof DateHeaderView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, DateHeaderPresenter.class));
        }
        DateHeaderView dateHeaderView = (DateHeaderView) view;
        dateHeaderView.getClass();
        return new DateHeaderPresenter(dateHeaderView);
    }

    // The host context is resolved before the view type is checked, so a failing provider surfaces
    // before a wrong-view error would. The host context comes first in the constructor call, ahead
    // of the view.
    @Override
    public final GridHeaderPresenter createGridHeaderPresenter() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof GridHeaderView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, GridHeaderPresenter.class));
        }
        GridHeaderView gridHeaderView = (GridHeaderView) view;
        gridHeaderView.getClass();
        return new GridHeaderPresenter(hostContext, gridHeaderView);
    }

    // Reads the Fragment straight from field a of the subcomponent's fragment provider. That
    // provider must be a ValueProvider or the cast throws ClassCastException, and this happens
    // before the view check.
    @Override
    public final PhotoGridController getPhotoGrid() {
        Fragment fragment = (Fragment) ((ValueProvider) this.subcomponent.fragmentProvider).a;
        View view = this.view;
        if (!(view instanceof PhotoGridView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, PhotoGridController.class));
        }
        PhotoGridView photoGridView = (PhotoGridView) view;
        photoGridView.getClass();
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        SqlHelper sqlHelper = createContextAwareHelper();
        // createContextAwareHelper returns a new SqlHelper on each call. The controller and its
        // GridSpanSizeLookup therefore get two separate helpers, and the lookup resolves the host
        // context provider a second time.
        return new PhotoGridController(fragment, photoGridView, hostContext, sqlHelper, new GridSpanSizeLookup((HostContext) this
                .subcomponent.hostContextProvider.get(), createContextAwareHelper())
                ,
                (ScrollSpeedMonitor) this.subcomponent.selectionHolderProvider.get(), (Optional)
                this.component.optionalFeatureProvider.get());
    }

    // Assembles one grid tile. Resolved objects go in for the host context, selection,
    // fragment-level and app-level region decoder pools, and event coordinator. The index 3 pool,
    // the index 4 and 5 providers, the resource hub and the deferred service go in only as
    // CachingProviders.lazy handles.
    @Override
    public final PhotoGridTile getTile() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof SinglePhotoView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, PhotoGridTile.class));
        }
        SinglePhotoView singlePhotoView = (SinglePhotoView) view;
        singlePhotoView.getClass();
        // The MediaFetcher gets the image source only as a lazy handle, together with the index 6
        // thumbnail options, the scroll speed monitor and the media cursor state.
        MediaFetcher mediaFetcher = new MediaFetcher(CachingProviders.lazy(this.subcomponent.imageSourceProvider),
                (ThumbnailRequestOptions) this.thumbnailRequestOptionsProvider.get(), (ScrollSpeedMonitor) this.subcomponent.selectionHolderProvider.get(),
                (MediaCursorState) this.component.mediaCursorStateProvider.get());
        MediaSelection mediaSelection = (MediaSelection) this.subcomponent.mediaSelectionProvider.get();
        RegionDecoderPool fragmentRegionDecoderPool = (RegionDecoderPool)
                this.subcomponent.fragmentRegionDecoderPoolProvider.get();
        RegionDecoderPool regionDecoderPool = (RegionDecoderPool) this.component.regionDecoderPoolProvider.get();
        EventCoordinator eventCoordinator = (EventCoordinator)
                this.activityComponent.eventCoordinatorProvider.get();
        createPhotoGridHelper();
        return new PhotoGridTile(hostContext, singlePhotoView, mediaFetcher,
                mediaSelection, fragmentRegionDecoderPool,
                regionDecoderPool, eventCoordinator,
                CachingProviders.lazy(this.tileDependencyProvider), CachingProviders.lazy(this.tileExtraDependencyProvider),
                CachingProviders.lazy(this.component.resourceHubProvider), CachingProviders.lazy(this.scopedRegionDecoderPoolProvider),
                CachingProviders.lazy(this.component.deferredServiceProvider));
    }

    // The returned peer is built from the SharingAppGridView and the host context alone.
    @Override
    public final SharingAppGridViewPeer getSharingGrid() {
        View view = this.view;
        if (!(view instanceof SharingAppGridView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, SharingAppGridViewPeer.class));
        }
        SharingAppGridView sharingAppGridView = (SharingAppGridView) view;
        sharingAppGridView.getClass();
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        AppComponents appComponents = (AppComponents) this.component.appComponentsProvider.get();
        return new SharingAppGridViewPeer(sharingAppGridView, hostContext);
    }

    // After the view, passes the resource router, host context, app-level pool, component
    // registry, resource hub and a lazy deferred service handle, in that order.
    @Override
    public final SingleAppPresenter createSingleAppPresenter() {
        View view = this.view;
        if (!(view instanceof SingleAppView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, SingleAppPresenter.class));
        }
        SingleAppView singleAppView = (SingleAppView) view;
        singleAppView.getClass();
        return new SingleAppPresenter(singleAppView, this.fragmentModule.resourceRouter(), (HostContext)
                this.subcomponent.hostContextProvider.get(), (RegionDecoderPool)
                this.component.regionDecoderPoolProvider.get(), (ComponentRegistry)
                this.component.componentRegistryProvider.get(), (ResourceHub)
                this.component.resourceHubProvider.get(), CachingProviders.lazy(this.component.deferredServiceProvider));
    }

    // Returns a new MediaUtils2 built with 0 that does not depend on the stored view.
    // getMediaInfoUtils builds the same kind of object without the two provider reads.
    public final Object createPhotoGridHelper() {
        this.subcomponent.mediaSelectionProvider.get();
        this.subcomponent.fragmentRegionDecoderPoolProvider.get();
        return new MediaUtils2(0);
    }

    @Override
    public final void refresh6() {
    }

    @Override
    public final void onRefresh3() {
    }

    @Override
    public final void onTabSelected() {
    }

    @Override
    public final void categoryPillHook() {
    }

    @Override
    public final void refresh4() {
    }

    @Override
    public final void categoryOnboardingDialogHook() {
    }

    // Wraps a CategoryDividerView with the host context and the fragment's media selection. The
    // host context is resolved before the view type is checked.
    @Override
    public final CategoryDividerPresenter createDivider() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof CategoryDividerView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    CategoryDividerPresenter.class));
        }
        CategoryDividerView categoryDividerView = (CategoryDividerView) view;
        categoryDividerView.getClass();
        return new CategoryDividerPresenter(hostContext, categoryDividerView, (MediaSelection)
                this.subcomponent.mediaSelectionProvider.get());
    }

    @Override
    public final void carouselHook() {
    }

    @Override
    public final void oneUpUnlockHook() {
    }

    @Override
    public final void attach() {
    }

    @Override
    public final void onProgressControlsReady() {
    }

    @Override
    public final void onVideoControlsReady() {
    }

    @Override
    public final void initialize2() {
    }

    @Override
    public final void thumbnailStripHook() {
    }

    @Override
    public final void peopleGridHook() {
    }

    @Override
    public final void peopleOnboardingDialogHook() {
    }

    @Override
    public final void bindDateHeader() {
    }

    @Override
    public final void bindGridHeader() {
    }

    @Override
    public final void bindPhotoGridView() {
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void sharingAppGridHook() {
    }

    @Override
    public final void singleAppHook() {
    }

    // Returns the resource router from fragmentModule, the same source the presenter factories use
    // for their router argument.
    @Override
    public final ResourceRouter getIntentResolver() {
        return this.fragmentModule.resourceRouter();
    }

    // Builds a TrashUtils with 0 and no view, so it does not throw for a wrong view type.
    // getTrashUtils, by contrast, requires a TrashBinHeaderView.
    @Override
    public final TrashUtils createEmptyStateHelper() {
        return new TrashUtils(0);
    }

    // Unlike getMediaUtils, needs no EmptyBinView and reads no flags.
    @Override
    public final MediaUtils2 getMediaInfoUtils() {
        return new MediaUtils2(0);
    }

    // Builds a new SqlHelper around the Context from component.contextProvider on each call.
    // getPhotoGrid (twice), createPeopleGridPresenter and getGridController each get their own
    // helper from here. The (Object) and (byte[]) casts fix which SqlHelper constructor is chosen
    // for the null second argument.
    public final SqlHelper createContextAwareHelper() {
        Context context = (Context) this.component.contextProvider.get();
        return new SqlHelper((Object) context, (byte[]) null);
    }

    @Override
    public final void injectEmptyBinView() {
    }

    @Override
    public final void onActionsChanged() {
    }

    @Override
    public final void injectTrashOneUpActionsView() {
    }

    @Override
    public final void refresh3() {
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onAction() {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void injectDivider() {
    }

    @Override
    public final void injectPresetItem() {
    }

    // Registers a handler for PresetSelectedEvent on the preset strip after linking the strip to
    // its view binder. The view is cast without an instanceof test, so a view of another class
    // fails here with ClassCastException instead of the IllegalStateException the factories throw.
    @Override
    public final void injectSelection() {
        // The strip highlights a tapped preset (PeerActionHandler 14), then lets the tap go on up
        // to the editor.
        PresetSelectionView strip = (PresetSelectionView) this.view;
        Checks.viewBinderOf(strip).view = strip;
        strip.addHandler(PresetSelectedEvent.class, new ComponentFactory3() {
            @Override
            public ComponentHolder4 handle(UiEvent event) {
                // strip.controller() is read when each event arrives, not when the handler is
                // added, and a new PeerActionHandler is made for each event. The handler therefore
                // uses whatever controller the strip returns at that moment.
                return new PeerActionHandler(strip.controller(), 14).handle(event);
            }
        });
    }

    @Override
    public final void injectThumbnail() {
    }

    @Override
    public final void onVideoTrimChanged() {
    }

    @Override
    public final void onFastScrollReady() {
    }

    @Override
    public final void onInitialized() {
    }

    @Override
    public final void inject4() {
    }

    @Override
    public final void injectInfoSheetListView() {
    }

    @Override
    public final void injectInfoView() {
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void oneUpPagerHook() {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void carouselItemHook() {
    }

    // Requires a CategoryListPlaceholderView. Passes the host context, then the view, then the
    // app-level region decoder pool.
    @Override
    public final CategoryListPlaceholderPresenter getCategoryModel() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof CategoryListPlaceholderView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    CategoryListPlaceholderPresenter.class));
        }
        CategoryListPlaceholderView categoryListPlaceholderView = (CategoryListPlaceholderView) view;
        categoryListPlaceholderView.getClass();
        this.subcomponent.mediaSelectionProvider.get();
        RegionDecoderPool regionDecoderPool = (RegionDecoderPool) this.component.regionDecoderPoolProvider.get();
        this.component.resourceHubProvider.get();
        return new CategoryListPlaceholderPresenter(hostContext, categoryListPlaceholderView, regionDecoderPool);
    }

    // Gives the list controller the media selection, the media item builder and the category
    // build-type flags. The flags come from categoryBuildTypeFlagsProvider, not the general
    // buildTypeFlagsProvider used by getActionViews.
    @Override
    public final CategoryListController getCategoryList() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof CategoryListView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    CategoryListController.class));
        }
        CategoryListView categoryListView = (CategoryListView) view;
        categoryListView.getClass();
        return new CategoryListController(hostContext, categoryListView, (MediaSelection)
                this.subcomponent.mediaSelectionProvider.get(),
                (MediaItemBuilder) this.subcomponent.mediaItemBuilderProvider.get(), (BuildTypeFlags)
                this.component.categoryBuildTypeFlagsProvider.get());
    }

    // The host context precedes the view here. The other six arguments are the event coordinator,
    // media selection, index 0 sizer, app-level pool and resource hub, after the view.
    @Override
    public final CategoryPillController getPill() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof CategoryPillView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    CategoryPillController.class));
        }
        CategoryPillView categoryPillView = (CategoryPillView) view;
        categoryPillView.getClass();
        return new CategoryPillController(hostContext, categoryPillView, (EventCoordinator)
                this.activityComponent.eventCoordinatorProvider.get(),
                (MediaSelection) this.subcomponent.mediaSelectionProvider.get(), (CategoryPillSizer)
                this.categoryPillSizerProvider.get(), (RegionDecoderPool)
                this.component.regionDecoderPoolProvider.get(), (ResourceHub) this.component.resourceHubProvider.get());
    }

    // Builds the holder for one CategoryView with ten arguments. Among the category factories it
    // is the only one that also gets the image source, a media loader and the resource router,
    // alongside the index 0 sizer and the category flags.
    @Override
    public final CategoryViewHolder getViewHolder2() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof CategoryView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    CategoryViewHolder.class));
        }
        CategoryView categoryView = (CategoryView) view;
        categoryView.getClass();
        return new CategoryViewHolder(hostContext, categoryView, (ImageSource2)
                this.subcomponent.imageSourceProvider.get(),
                (MediaLoader) this.component.mediaLoaderProvider.get(), (MediaSelection)
                this.subcomponent.mediaSelectionProvider.get(), this.fragmentModule.resourceRouter(),
                (RegionDecoderPool) this.component.regionDecoderPoolProvider.get(), (ResourceHub)
                this.component.resourceHubProvider.get(), (BuildTypeFlags)
                this.component.categoryBuildTypeFlagsProvider.get(), (CategoryPillSizer) this.categoryPillSizerProvider.get());
    }

    // Returns a RegionDecoderPool built around a CategoryOnboardingDialogView, with the same
    // argument shape as createPeopleOnboardingPresenter. The two literals joined with + are a
    // compile-time constant, so the namespace string equals the one the other flag reads pass;
    // only the key differs.
    @Override
    public final RegionDecoderPool createCategoryOnboardingPresenter() {
        View view = this.view;
        if (!(view instanceof CategoryOnboardingDialogView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, RegionDecoderPool.class));
        }
        CategoryOnboardingDialogView categoryOnboardingDialogView = (CategoryOnboardingDialogView) view;
        categoryOnboardingDialogView.getClass();
        return new RegionDecoderPool(categoryOnboardingDialogView, (HostContext)
                this.subcomponent.hostContextProvider.get(), (EventCoordinator)
                this.activityComponent.eventCoordinatorProvider.get(),
                this.component.cacheFileLocator(),
                this.component.onboardingFlags().supplier.get()
                        .getFlag("com.google.android" + ".apps.photosgo", "142").stringValue());
    }

    // Reads a string flag from the trash flag supplier on each call and passes the value into the
    // new MediaUtils2, together with the EmptyBinView and the host context.
    @Override
    public final MediaUtils2 getMediaUtils() {
        View view = this.view;
        if (!(view instanceof EmptyBinView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, MediaUtils2.class));
        }
        EmptyBinView emptyBinView = (EmptyBinView) view;
        emptyBinView.getClass();
        return new MediaUtils2(emptyBinView, (HostContext) this.subcomponent.hostContextProvider.get(),
                this.component.trashFlags().supplier.get()
                        .getFlag("com.google.android.apps.photosgo", "98").stringValue());
    }

    // Same pattern as getMediaUtils, but for a TrashBinHeaderView and a different trash flag key.
    // Because the flag is re-read on each call, two objects built at different times can hold
    // different values.
    @Override
    public final TrashUtils getTrashUtils() {
        View view = this.view;
        if (!(view instanceof TrashBinHeaderView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, TrashUtils.class));
        }
        TrashBinHeaderView trashBinHeaderView = (TrashBinHeaderView) view;
        trashBinHeaderView.getClass();
        return new TrashUtils(trashBinHeaderView, (HostContext) this.subcomponent.hostContextProvider.get(),
                this.component.trashFlags().supplier.get()
                        .getFlag("com.google.android.apps.photosgo", "97").stringValue());
    }

    // Besides the host context, needs the app-level pool and the resource hub.
    @Override
    public final TrashOneUpActionsPresenter createTrashOneUpActionsPresenter() {
        View view = this.view;
        if (!(view instanceof TrashOneUpActionsView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, TrashOneUpActionsPresenter.class));
        }
        TrashOneUpActionsView trashOneUpActionsView = (TrashOneUpActionsView) view;
        trashOneUpActionsView.getClass();
        return new TrashOneUpActionsPresenter(trashOneUpActionsView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (RegionDecoderPool) this.component.regionDecoderPoolProvider.get(), (ResourceHub) this.component.resourceHubProvider.get());
    }

    // Builds the holder for the device folders ButtonsView. It receives the event coordinator, the
    // subcomponent's navigator and a lazy deferred service handle.
    @Override
    public final ContainerHolder getPeer() {
        View view = this.view;
        if (!(view instanceof ButtonsView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, ContainerHolder.class));
        }
        ButtonsView buttonsView = (ButtonsView) view;
        buttonsView.getClass();
        return new ContainerHolder(buttonsView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (EventCoordinator) this.activityComponent.eventCoordinatorProvider.get(),
                (Navigator) this.subcomponent.navigatorProvider.get(), CachingProviders.lazy(this.component.deferredServiceProvider));
    }

    // Like getPhotoGrid, takes the Fragment from field a of the subcomponent's ValueProvider, but
    // here the read happens after the view check. It also gets a fresh SqlHelper and the optional
    // feature.
    @Override
    public final DeviceFoldersGridController getGridController() {
        View view = this.view;
        if (!(view instanceof DeviceFoldersGridView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    DeviceFoldersGridController.class));
        }
        DeviceFoldersGridView deviceFoldersGridView = (DeviceFoldersGridView) view;
        deviceFoldersGridView.getClass();
        return new DeviceFoldersGridController(deviceFoldersGridView, (Fragment)
                ((ValueProvider) this.subcomponent.fragmentProvider).a,
                (HostContext) this.subcomponent.hostContextProvider.get(),
                createContextAwareHelper(),
                (Optional) this.component.optionalFeatureProvider.get());
    }

    // Passes six collaborators besides the FolderView. The thumbnail config from index 7 is the
    // only view-level one; the region decoder pool is the app-level pool.
    @Override
    public final FolderViewHolder getFolderViewHolder() {
        View view = this.view;
        if (!(view instanceof FolderView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, FolderViewHolder.class));
        }
        FolderView folderView = (FolderView) view;
        folderView.getClass();
        return new FolderViewHolder(folderView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (ImageSource2) this.subcomponent.imageSourceProvider.get(), (ThumbnailConfig) this.thumbnailConfigProvider.get(),
                (EventCoordinator) this.activityComponent.eventCoordinatorProvider.get(), (RegionDecoderPool)
                this.component.regionDecoderPoolProvider.get(), (ResourceHub) this.component.resourceHubProvider.get());
    }

    // Requires a DeviceFoldersRowView. The row views take only that view and the host context.
    @Override
    public final DeviceFoldersRowViews getRowViews() {
        View view = this.view;
        if (!(view instanceof DeviceFoldersRowView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    DeviceFoldersRowViews.class));
        }
        DeviceFoldersRowView deviceFoldersRowView = (DeviceFoldersRowView) view;
        deviceFoldersRowView.getClass();
        return new DeviceFoldersRowViews(deviceFoldersRowView, (HostContext) this.subcomponent.hostContextProvider.get());
    }

    // Expects a NewFolderView and returns an EditorHelper over it, with the host context and the
    // resource router.
    @Override
    public final EditorHelper getFolderView() {
        View view = this.view;
        if (!(view instanceof NewFolderView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, EditorHelper.class));
        }
        NewFolderView newFolderView = (NewFolderView) view;
        newFolderView.getClass();
        return new EditorHelper(newFolderView, (HostContext) this.subcomponent.hostContextProvider.get(), this.fragmentModule
                .resourceRouter());
    }

    // Resolves the event coordinator before the host context and passes them in that order after
    // the view, followed by the app-level pool and the resource hub.
    @Override
    public final SortFoldersPresenter getSortPresenter() {
        View view = this.view;
        if (!(view instanceof SortFoldersView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, SortFoldersPresenter.class));
        }
        SortFoldersView sortFoldersView = (SortFoldersView) view;
        sortFoldersView.getClass();
        EventCoordinator eventCoordinator = (EventCoordinator) this.activityComponent.eventCoordinatorProvider.get();
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        this.fragmentModule.resourceRouter();
        return new SortFoldersPresenter(sortFoldersView, eventCoordinator, hostContext,
                (RegionDecoderPool) this.component.regionDecoderPoolProvider.get(),
                (ResourceHub) this.component.resourceHubProvider.get());
    }

    // Needs the host context, app-level pool and resource hub besides the PresetItemView.
    @Override
    public final PresetItemPresenter createPresetItemPresenter() {
        View view = this.view;
        if (!(view instanceof PresetItemView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    PresetItemPresenter.class));
        }
        PresetItemView presetItemView = (PresetItemView) view;
        presetItemView.getClass();
        return new PresetItemPresenter(presetItemView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (RegionDecoderPool) this.component.regionDecoderPoolProvider.get(), (ResourceHub) this.component.resourceHubProvider.get
                ());
    }

    // Needs only the host context besides the strip. Event handling for the same view class is set
    // up separately by injectSelection.
    @Override
    public final PresetSelectionController createPresetSelectionPresenter() {
        View view = this.view;
        if (!(view instanceof PresetSelectionView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, PresetSelectionController.class));
        }
        PresetSelectionView presetSelectionView = (PresetSelectionView) view;
        presetSelectionView.getClass();
        return new PresetSelectionController(presetSelectionView, (HostContext) this.subcomponent.hostContextProvider.get());
    }

    // Builds a VideoTimelineView object from the host context, the VideoThumbnailView and the
    // event coordinator, in that order.
    @Override
    public final VideoTimelineView createVideoThumbnailPresenter() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof VideoThumbnailView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, VideoTimelineView.class));
        }
        VideoThumbnailView videoThumbnailView = (VideoThumbnailView) view;
        videoThumbnailView.getClass();
        return new VideoTimelineView(hostContext, videoThumbnailView, (EventCoordinator)
                this.activityComponent.eventCoordinatorProvider.get());
    }

    // Requires a VideoTrimView. Passes the host context, app-level pool and resource hub.
    @Override
    public final TrimViewController getTrimController() {
        View view = this.view;
        if (!(view instanceof VideoTrimView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, TrimViewController.class));
        }
        VideoTrimView videoTrimView = (VideoTrimView) view;
        videoTrimView.getClass();
        return new TrimViewController(videoTrimView, (HostContext) this.subcomponent.hostContextProvider.get(),
                (RegionDecoderPool) this.component.regionDecoderPoolProvider.get(), (ResourceHub) this.component.resourceHubProvider.get());
    }

    // The fast scroller and its scrubber come from two factories for two view classes. Both take
    // the host context first and the app-level pool; only the scrubber also gets the resource hub.
    @Override
    public final FastScrollController getFastScrollController() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof FastScrollView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    FastScrollController.class));
        }
        FastScrollView fastScrollView = (FastScrollView) view;
        fastScrollView.getClass();
        return new FastScrollController(hostContext, fastScrollView, (RegionDecoderPool)
                this.component.regionDecoderPoolProvider.get());
    }

    @Override
    public final ScrubberController getScrubberController() {

        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof ScrubberView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, ScrubberController.class));
        }
        ScrubberView scrubberView = (ScrubberView) view;
        scrubberView.getClass();
        return new ScrubberController(hostContext, scrubberView, (RegionDecoderPool)
                this.component.regionDecoderPoolProvider.get(), (ResourceHub) this.component.resourceHubProvider.get());
    }

    // The only factory that uses the subcomponent's volume selection group. It needs no host
    // context, only the event coordinator besides the view.
    @Override
    public final VolumeViewHolder getViewHolder() {
        View view = this.view;
        if (!(view instanceof SingleVolumeChooserView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view, VolumeViewHolder.class));
        }
        SingleVolumeChooserView singleVolumeChooserView = (SingleVolumeChooserView) view;
        singleVolumeChooserView.getClass();
        return new VolumeViewHolder(singleVolumeChooserView, (VolumeSelectionGroup)
                this.subcomponent.volumeSelectionGroupProvider.get(), (EventCoordinator)
                this.activityComponent.eventCoordinatorProvider.get());
    }

    // Passes the host context first, then the InfoSheetListView and the index 2 context holder.
    @Override
    public final InfoSheetPresenter provide() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof InfoSheetListView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    InfoSheetPresenter.class));
        }
        InfoSheetListView infoSheetListView = (InfoSheetListView) view;
        infoSheetListView.getClass();
        return new InfoSheetPresenter(hostContext, infoSheetListView, (ContextHolder)
                this.contextHolderProvider.get());
    }

    // Requires an InfoView and returns a SortFoldersModel built from the host context and that
    // view.
    @Override
    public final SortFoldersModel getComponent() {
        HostContext hostContext = (HostContext) this.subcomponent.hostContextProvider.get();
        View view = this.view;
        if (!(view instanceof InfoView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    SortFoldersModel.class));
        }
        InfoView infoView = (InfoView) view;
        infoView.getClass();
        return new SortFoldersModel(hostContext, infoView);
    }

    // Passes three onboarding strings, read from the app component on each call, in primary,
    // secondary and tertiary order. These follow the host context and resource router and come
    // before the app-level pool and resource hub.
    @Override
    public final BackgroundJobController getController() {
        View view = this.view;
        if (!(view instanceof OnboardingView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    BackgroundJobController.class));
        }
        OnboardingView onboardingView = (OnboardingView) view;
        onboardingView.getClass();
        return new BackgroundJobController(onboardingView, (HostContext)
                this.subcomponent.hostContextProvider.get(), this.fragmentModule.resourceRouter(),
                this.component.primaryOnboardingString(),
                this.component.secondaryOnboardingString(), this.component.tertiaryOnboardingString(),
                (RegionDecoderPool) this.component.regionDecoderPoolProvider.get(), (ResourceHub)
                this.component.resourceHubProvider.get());
    }

    // Requires a OneUpPageView. The OneUpButtonControllerFactory receives four providers rather
    // than resolved objects (image source, media loader, host context, region decoder pool), so
    // those are fetched only when the factory itself calls them; its fifth argument is null.
    @Override
    public final OneUpPeerState getViewPeer() {
        View view = this.view;
        if (!(view instanceof OneUpPageView)) {
            throw new IllegalStateException(ComponentFactory.describeWrongViewWrapper(view,
                    OneUpPeerState.class));
        }
        OneUpPageView oneUpPageView = (OneUpPageView) view;
        oneUpPageView.getClass();
        return new OneUpPeerState(oneUpPageView, (HostContext) this.subcomponent.hostContextProvider.get(),
                new OneUpButtonControllerFactory(
                        this.subcomponent.imageSourceProvider, this.component.mediaLoaderProvider,
                        this.subcomponent.hostContextProvider,
                        this.component.regionDecoderPoolProvider,
                        null));
    }
}

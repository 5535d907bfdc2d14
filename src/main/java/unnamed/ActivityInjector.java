/*
 * Builds the peer objects of the app's activity types from the app graph, the user graph and one
 * ActivityScope. Each peer getter first takes the scope's activity with requireActivity, then
 * checks it is the one class that peer needs and casts it. Any other activity leads to
 * IllegalStateException with text from ComponentFactory.describeWrongWrapper, so each getter suits
 * only its own activity; getIntentHandler works for any activity. Values a peer needs now are read
 * at once and the others are passed as LazyValues. Four InjectorSwitchingProvider holders, built
 * in the constructor over this injector, supply the rest.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.photosgo.assassin.AssassinActivity;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import com.google.android.apps.photosgo.environment.BuildType;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.ExternalOneUpActivity;
import com.google.android.apps.photosgo.picker.ExternalPickerActivity;
import com.google.android.apps.photosgo.settings.SettingsActivity;
import com.google.android.apps.photosgo.wallpaper.CropAndSetWallpaperActivity;
import com.google.android.apps.photosgo.wallpaper.SetWallpaperActivity;

import j$.util.Optional;

public final class ActivityInjector implements UpdateActionProvider, ExternalEditorPeerProvider, HomeComponentProvider, OneUpPeerProvider, IntentHandlerProvider, PickerPeerProvider, SettingsComponentProvider, CropWallpaperPeerProvider, SetWallpaperPeerProvider, ControlledProcessProvider, AccountOptionalProvider, ComponentHolderProvider, ComponentMarker {
  /**
   * The same object as this; getComponent hands it to the ComponentHolder.
   */
  private final ActivityInjector args = this;

  public final AppComponent component;

  private final UserComponent userComponent;

  private final ActivityScope activityScope;

  public final BindableView activityComponent;

  final Provider objectholderHolder;

  final Provider controllerHolder;

  final Provider stateHolder;

  final Provider ticketHolder;

  public ActivityInjector(
      AppComponent component,
      UserComponent userComponent,
      ActivityScope activityScope,
      BindableView activityComponent) {
    this.component = component;
    this.userComponent = userComponent;
    this.activityScope = activityScope;
    this.activityComponent = activityComponent;
    // Not memoized, unlike the three holders below; getHomeComponent passes it on behind a
    // LazyValue.
    this.objectholderHolder = new InjectorSwitchingProvider(
      component, 
      activityScope, 
      this,
      0);
    // controllerHolder backs getControlledProcess and ticketHolder backs getAccountOptional; both
    // are wrapped in ExecutorSupport.memoize, as is stateHolder.
    this.controllerHolder = ExecutorSupport.memoize(new InjectorSwitchingProvider(
      component, 
      activityScope, 
      this,
      1));
    this.stateHolder = ExecutorSupport.memoize(new InjectorSwitchingProvider(
      component, 
      activityScope, 
      this,
      3));
    this.ticketHolder = ExecutorSupport.memoize(new InjectorSwitchingProvider(
      component, 
      activityScope, 
      this,
      2));
  }

  @Override
  public final UpdateAction getUpdateAction() {
    // requireActivity runs before the type test, so with no activity the call fails with the
    // scope's null-activity message, not the wrong-wrapper one.
    Activity activity = activityScope.requireActivity();
    // Only an AssassinActivity passes; every other activity type falls through to the throw below.
    if (activity instanceof AssassinActivity) {
      return new UpdateAction(
        (AssassinActivity) activity,
        (EventCoordinator) component.eventCoordinator.get(),
        component.getPackageName(),
        (RegionDecoderPool) component.mediaRepositoryProvider.get());
    }
    // describeWrongWrapper receives the actual activity, the peer class that was asked for and the
    // message prefix, and its text becomes the exception message.
    throw new IllegalStateException(
      ComponentFactory.describeWrongWrapper(
        activity,
        UpdateAction.class,
        "Attempt to inject a Activity wrapper of type "
      )
    );
  }

  @Override
  public final ExternalEditorPeer getExternalEditorPeer() {
    Activity activity = activityScope.requireActivity();
    if (activity instanceof ExternalEditorActivity) {
      // The navigator comes from the activity scope and the decoder pool from the app graph; the
      // background provider is wrapped in a LazyValue so it is not read now.
      return new ExternalEditorPeer(
        (ExternalEditorActivity) activity,
        (Navigator) activityScope.activityProvider.get(),
        (RegionDecoderPool) component.mediaRepositoryProvider.get(), 
        ExecutorSupport.createProvider(component.backgroundProvider));
    } 
    throw new IllegalStateException(
      ComponentFactory.describeWrongWrapper(
        activity,
        ExternalEditorPeer.class,
        "Attempt to inject a Activity wrapper of type "
      )
    );
  }

  @Override
  public final HomeComponent getHomeComponent() {
    Activity activity = activityScope.requireActivity();
    if (activity instanceof HomeActivity) {
      HomeActivity homeActivity = (HomeActivity) activity;
      // The navigator, decoder pool, flags, session and job service are read now. objectHolder,
      // intents and background stay lazy until the home component reads them.
      Navigator navigator = (Navigator) activityScope.activityProvider.get();
      RegionDecoderPool decoderPool = (RegionDecoderPool) component.mediaRepositoryProvider.get();
      LazyValue objectHolder = ExecutorSupport.createProvider(objectholderHolder);
      BuildTypeFlags flags = (BuildTypeFlags) component.featureFlagsProvider.get();
      LazyValue intents = ExecutorSupport.createProvider(component.intentProvider);
      PreloadState session = (PreloadState) component.sessionProvider.get();
      ListeningScheduledExecutorService jobs = (ListeningScheduledExecutorService) component.jobProvider.get();
      LazyValue background = ExecutorSupport.createProvider(component.backgroundProvider);
      BuildType type = (BuildType) component.buildTypeProvider.get();
      return new HomeComponent(
        homeActivity,
        navigator,
        decoderPool,
        objectHolder,
        flags,
        intents,
        session,
        jobs,
        background
      );
    }
    throw new IllegalStateException(
      ComponentFactory.describeWrongWrapper(
        activity,
        HomeComponent.class,
        "Attempt to inject a Activity wrapper of type "
      )
    );
  }

  @Override
  public final ExternalOneUpActivityPeer getPeer() {
    Activity activity = activityScope.requireActivity();
    if (activity instanceof ExternalOneUpActivity) {
      // Unlike the other peers, this one gets a new RegionDecoderPool, built over the event
      // coordinator and a new EventLoggerFactory, instead of the one from mediaRepositoryProvider.
      // The intent checker, image loader and background provider are passed as LazyValues.
      return new ExternalOneUpActivityPeer(
        (ExternalOneUpActivity) activity,
        (Navigator) activityScope.activityProvider.get(),
        new RegionDecoderPool(component.eventCoordinator.get(), new EventLoggerFactory()),
        (Class) component.classProvider.get(), 
        (ActivityHooks) activityScope.executorHandleProvider.get(),
        (FileLocator) component.fileLocatorProvider.get(), 
        (Optional) component.optionalProvider.get(), 
        ExecutorSupport.createProvider(component.intentCheckerProvider), 
        ExecutorSupport.createProvider(component.imageLoaderProvider), 
        (MediaLoader) component.mediaLoaderProvider.get(),
        ExecutorSupport.createProvider(component.backgroundProvider)
      );
    }
    throw new IllegalStateException(
      ComponentFactory.describeWrongWrapper(
        activity,
        ExternalOneUpActivityPeer.class,
        "Attempt to inject a Activity wrapper of type "
      )
    );
  }

  @Override
  public final ActivityIntentHandler getIntentHandler() {
    Provider intentTargetsProvider = component.intentTargetsProvider;
    Provider optionsProvider = component.componentOptionsProvider;
    // There is no instanceof check here, so any activity gets a handler; the options are read at
    // once and the intent targets stay lazy.
    Activity activity = activityScope.requireActivity();
    Object options = optionsProvider.get();
    LazyValue intentTargets = ExecutorSupport.createProvider(intentTargetsProvider);
    return new ActivityIntentHandler(
      activity,
      (ComponentOptions) options,
      intentTargets
    );
  }

  @Override
  public final ExternalPickerPeer getPickerPeer() {
    Activity activity = activityScope.requireActivity();
    // Needs an ExternalPickerActivity; the peer gets the scope's navigator and the shared decoder
    // pool.
    if (activity instanceof ExternalPickerActivity) {
      return new ExternalPickerPeer(
        (ExternalPickerActivity) activity,
        (Navigator) activityScope.activityProvider.get(),
        (RegionDecoderPool) component.mediaRepositoryProvider.get()
      );
    }
    throw new IllegalStateException(
      ComponentFactory.describeWrongWrapper(
        activity,
        ExternalPickerPeer.class,
        "Attempt to inject a Activity wrapper of type "
      )
    );
  }

  @Override
  public final SettingsActivityComponent getSettingsActivityComponent() {
    Activity activity = activityScope.requireActivity();
    // Needs a SettingsActivity; the component gets only the activity and the shared decoder pool.
    if (activity instanceof SettingsActivity) {
      return new SettingsActivityComponent(
        (SettingsActivity) activity,
        (RegionDecoderPool) component.mediaRepositoryProvider.get()
      );
    }
    throw new IllegalStateException(
      ComponentFactory.describeWrongWrapper(
        activity,
        SettingsActivityComponent.class,
        "Attempt to inject a Activity wrapper of type "
      )
    );
  }

  @Override
  public final CropWallpaperPeer getCropWallpaperPeer() {
    Activity activity = activityScope.requireActivity();
    // Needs a CropAndSetWallpaperActivity; the peer gets only the navigator and no decoder pool.
    if (activity instanceof CropAndSetWallpaperActivity) {
      return new CropWallpaperPeer(
        (CropAndSetWallpaperActivity) activity,
        (Navigator) activityScope.activityProvider.get()
      );
    }
    throw new IllegalStateException(
      ComponentFactory.describeWrongWrapper(
        activity,
        CropWallpaperPeer.class,
        "Attempt to inject a Activity wrapper of type "
      )
    );
  }

  @Override
  public final SetWallpaperPeer getSetWallpaperPeer() {
    Activity activity = activityScope.requireActivity();
    if (activity instanceof SetWallpaperActivity) {
      // The pool here comes from surfaceProvider, not from mediaRepositoryProvider as in the other
      // peers, and is cast to RegionDecoderPool.
      return new SetWallpaperPeer(
        (SetWallpaperActivity) activity,
        (RegionDecoderPool) component.surfaceProvider.get()
      );
    }
    throw new IllegalStateException(
      ComponentFactory.describeWrongWrapper(
        activity,
        SetWallpaperPeer.class,
        "Attempt to inject a Activity wrapper of type "
      )
    );
  }

  @Override
  public final ControlledProcess getControlledProcess() {
      return (ControlledProcess) controllerHolder.get();
  }

  @Override
  public final OptionalValue getAccountOptional() {
      // The holder is memoized, but currentAccount is called anew on every call; its result is
      // turned into an AccountId and wrapped with OptionalValue.wrap.
      return OptionalValue.wrap(
            AccountId.create(((AccountState) ticketHolder.get()).currentAccount()));
  }

  @Override
  public final ComponentHolder getComponent() {
    // A new ComponentHolder on each call, built over the app, user and activity graphs and this
    // injector.
    return new ComponentHolder(
      component,
      userComponent,
      activityScope,
      args);
  }

  // The names the older activity graph (ResultProvider) reads: the account result handler (d) and
  // the account interceptors' resolver (e).
  final ExecutorScope d = ExecutorSupport.memoize(new AppComponent.Binding(() -> new ResultProvider(self().component, self().activityScope, this, 1).a()));
  /**
   * d above and e each build a ResultProvider over this graph, with index 1 or 3, and return its
   * a(). Their lambdas read component and activityScope through self() when the binding runs them.
   */
  final ExecutorScope e = ExecutorSupport.memoize(new AppComponent.Binding(() -> new ResultProvider(self().component, self().activityScope, this, 3).a()));

  /**
   * Gives the field-initializer lambdas a way to read final fields that the constructor assigns
   * only after those initializers have run.
   */
  private ActivityInjector self() {
    return this;
  }
}

/*
 * Ties a trash action to the host fragment's lifecycle. The constructor subscribes to lifecycle
 * events, and onCreate registers a TrashFailureListener with the event logger. trashMedia records
 * the message, then asks the permission manager for access to the action's media through a
 * SwitchingCallback. Only onCreate does any work; the other lifecycle methods are empty.
 */
package unnamed;

import j$.util.Optional;

/**
 * Requests write access for the media of a trash action and remembers its message.
 */
public final class TrashCoordinator implements LifecycleObserver {

  public TrashCoordinator(
      Fragment host,
      ComponentProvider2 uiDispatcher,
      ComponentProvider2 backgroundDispatcher,
      EventLogger callback,
      PermissionManager trashRepository,
      FileLocator mediaStoreRepository) {
    this.host = host;
    this.dispatcher = uiDispatcher;
    this.taskRunner = backgroundDispatcher;
    this.trashGateway = callback;
    this.trashRepository = trashRepository;
    this.mediaStore = mediaStoreRepository;
    // Subscribing here is what makes onCreate run on the host's lifecycle, and onCreate is where
    // trashCallback gets registered.
    host.getLifecycle().addObserver(this);
  }

  private final PermissionManager trashRepository;
  public final ResultCallback2 trashCallback =
      new TrashFailureListener(this);

  /**
   * Message passed with the latest trash request.
   */
  public Optional pendingMessage = Optional.empty();

  public final Fragment host;
  public final ComponentProvider2 dispatcher;
  public final ComponentProvider2 taskRunner;
  public final FileLocator mediaStore;
  public final EventLogger trashGateway;

  @Override
  public final void onCreate(LifecycleOwner owner) {
    trashGateway.registerCallback(trashCallback);
  }

  @Override
  public final void onStart(LifecycleOwner owner) {}

  @Override
  public final void onResume(LifecycleOwner owner) {}

  @Override
  public final void onPause(LifecycleOwner owner) {}

  @Override
  public final void onStop() {}

  @Override
  public final void onDestroy() {}

  public final ComponentHolder4 trashMedia(
      TrashableItem action, Optional successMessage) {

    MediaIdList mediaItem = action.getMediaItem();
    // Stored before the permission request, so the coordinator handed to the callback already
    // holds this call's message. Each call overwrites the previous message.
    pendingMessage = successMessage;
    SwitchingCallback accessProvider = new SwitchingCallback(this, action, 1);
    trashRepository.requestMediaPermission(mediaItem, accessProvider);
    return ComponentHolder4.EMPTY;
  }
}

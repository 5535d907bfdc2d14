/*
 * Holds what the keep-awake dialog needs: its fragment, event coordinator, result factory and a
 * resource hub, plus fields filled in later.
 */
package unnamed;

public final class KeepAwakeDialogPeer {

  public final KeepAwakeDialogFragment fragment;
  public final DialogResultFactory<EventLogger> peerFactory;
  public final EventCoordinator eventLogger;
  /**
   * Left null by the constructor; the fragment's e(Bundle) fills it from peerFactory.
   */
  public EventLogger state;
  public AccountProvider primaryFuture;
  public AccountProvider secondaryFuture;
  public final ResourceHub executor;

  public KeepAwakeDialogPeer(
      KeepAwakeDialogFragment fragment,
      EventCoordinator eventLogger,
      DialogResultFactory<EventLogger> peerFactory,
      ResourceHub executor) {
    this.fragment = fragment;
    this.eventLogger = eventLogger;
    this.peerFactory = peerFactory;
    this.executor = executor;
  }
}

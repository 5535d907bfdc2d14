/*
 * Handles the broadcast sent when a notification is dismissed. When both the build flags and the
 * logger's own flags are enabled, it adds the dismissal to history and also logs it. Each of these
 * runs asynchronously, and a failure is only logged. The returned future is complete with null at
 * once, so callers never wait on either task.
 */
package unnamed;

import android.content.Intent;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class DismissEventHandler implements IntentHandler {

  /**
   * NotificationWorker sets a component with this name on each notification's delete intent, so
   * dismiss broadcasts are addressed to it.
   */
  public static final String receiverName = DismissEventHandler.class.getName() + "_Receiver";
  private final BuildTypeFlags flags;
  private final Optional eventLogger;

  public DismissEventHandler(BuildTypeFlags flags, Optional eventLogger) {
    this.flags = flags;
    this.eventLogger = eventLogger;
  }

  @Override
  public final ListenableFuture handleIntent(Intent intent) {
    if(this.flags.isEnabled() && this.eventLogger.isPresent()) {
      AppComponents appComponents = (AppComponents) this.eventLogger.get();
      if(((BuildTypeFlags) appComponents.secondary).isEnabled()) {
        // Neither future is awaited; Logger.logFailure only reports a failure together with the
        // intent.
        Logger.logFailure(((ResourceHub) appComponents.primary).handleNotificationIntent(intent, 4), "NotificationEventHandler: Failed to add notification dismiss event to history from intent %s", intent);
        Logger.logFailure(Checks.submit(new DispatchRunnable(appComponents, intent, 7, (short[]) null), (Executor) appComponents.extra), "NotificationEventHandler: Failed to log notification dismiss event from intent %s", intent);
      }

      return Futures.immediateFuture((Object) null);
    }
    return Futures.immediateFuture((Object) null);
  }

}

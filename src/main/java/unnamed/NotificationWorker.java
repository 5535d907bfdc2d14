/*
 * Work body that posts a scheduled notification from the worker's input data. It checks the
 * required keys, posts a group summary for the channel, and then posts the notification itself in
 * that group. The notification gets a tap intent that opens the configured activity class and a
 * delete intent aimed at the dismiss receiver. If a logger is present and its flags are enabled,
 * the sent event is logged in the background. The other lifecycle methods do nothing beyond
 * returning a completed future where one is required.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkerParameters;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class NotificationWorker implements WorkerBody {

  private final Context context;
  private final NotificationManager notificationManager;
  private final Optional eventLogger;
  private final Class activityClass;

  public NotificationWorker(Context context, NotificationManager manager, Optional eventLogger, Class activityClass) {
    this.context = context;
    this.notificationManager = manager;
    this.eventLogger = eventLogger;
    this.activityClass = activityClass;
  }

  @Override
  public final void setProgress(Supplier progress) {}

  @Override
  public final void onStopped() {}

  @Override
  public final ListenableFuture startWork(WorkerParameters inputData) {
    return ViewModelFactories.completedFuture();
  }

  @Override
  public final ListenableFuture doWork(WorkerParameters taskData) {
    WorkData input = taskData.b;

    // Every one of these keys is required, and a NOTIFICATION_ID of -1 counts as missing; any gap
    // ends the work with a failure result and posts nothing.
    if (input == null || input.getString("CHANNEL_ID") == null ||
            input.getInt("NOTIFICATION_ID") == -1 ||
            input.getString("CONTENT_TITLE") == null ||
            input.getString("CONTENT_TEXT") == null ||
            input.getString("TICKER") == null) {

      Logger.logWarning("NotificationSchedulerWorker: InputData is invalid %s", input);
      return Futures.immediateFuture(new FailureResult());
    }

    String channelId = input.getString("CHANNEL_ID");
    int notificationId = input.getInt("NOTIFICATION_ID");

    Notification.Builder summaryBuilder =
            new Notification.Builder(context, channelId)
                    .setSmallIcon(2131231077)
                    .setColor(context.getColor(2131100957))
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                    .setGroup(channelId);
    // The summary is posted under the channel id's hash, so each channel keeps one summary that is
    // updated on later runs rather than duplicated.
    notificationManager.notify(channelId.hashCode(), summaryBuilder.build());
    Notification.Builder notificationBuilder =
            new Notification.Builder(context, channelId).setSmallIcon(2131231077)
                    .setContentTitle(input.getString("CONTENT_TITLE"))
                    .setContentText(input.getString("CONTENT_TEXT"))
                    .setColor(context.getColor(2131100957))
                    .setTicker(input.getString("TICKER"));

    int openClass = input.getInt("APP_OPEN_CLASS");
    // APP_OPEN_CLASS indexes the default-values table, and the ordinal found there selects the
    // code table entry one below it; for example, ordinal 3 reads codes[2].
    int openClassOrdinal = MediaUtils2.getDefaultValues()[openClass];
    int[] codes = ActionCodeTable.codes;
    // An ordinal of 0 has no entry in the code table.
    if (openClassOrdinal == 0) {
      throw null;
    }
    int nodeTreeRoot = codes[openClassOrdinal - 1];
    Class delegate = activityClass;
    Intent openIntent = new Intent(context, delegate);
    // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK drops
    // any existing task; the extras tell the activity which notification and open class launched
    // it.
    openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("NOTIFICATION_ID_EXTRA", notificationId)
            .putExtra("CHANNEL_ID_EXTRA", channelId)
            .putExtra("APP_OPEN_CLASS_EXTRA", openClass);

    // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent already held, and
    // FLAG_IMMUTABLE stops whoever fires it from altering them.
    PendingIntent pendingIntent =
            PendingIntent.getActivity(
                    context,
                    0,
                    PendingIntents.prepareIntent(
                            openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, 0),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    notificationBuilder.setContentIntent(pendingIntent);

    Intent cancelIntent = new Intent();
    cancelIntent.setAction("com.google.android.apps.photosgo.notification.NOTIFICATION_CANCELLED");
    // The explicit component sends the dismiss broadcast, inside this package, to the component
    // named by DismissEventHandler.receiverName, carrying the ids it needs to identify the
    // notification.
    cancelIntent.setComponent(
            new ComponentName(context.getPackageName(), DismissEventHandler.receiverName))
            .putExtra("NOTIFICATION_ID_EXTRA", notificationId)
            .putExtra("CHANNEL_ID_EXTRA", channelId);
    notificationBuilder.setDeleteIntent(
            PendingIntents.prepareBroadcast(
                    context, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, 0));

    // Uses the same group key as the summary so the system bundles them, and auto-cancel removes
    // the notification once it is tapped.
    Notification notificationWithGroup =
            notificationBuilder
                    .setGroup(channelId)
                    .setAutoCancel(true)
                    .build();
    notificationManager.notify(notificationId, notificationWithGroup);

    // Logging is fire-and-forget: a failure is only logged, and success is returned without
    // waiting for it.
    if (eventLogger.isPresent()) {
      AppComponents appComponents = (AppComponents) eventLogger.get();
      if (((BuildTypeFlags) appComponents.secondary).isEnabled()) {
        Logger.logFailure(
                Checks.submit(
                        new EventLogTask(appComponents, channelId, notificationId, 5),
                        (Executor) appComponents.quaternary),
                "NotificationEventHandler: Failed to log notification sent event");
      }
    }

    return Futures.immediateFuture(new SuccessResult());
  }
}

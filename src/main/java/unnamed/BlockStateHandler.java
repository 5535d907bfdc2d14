/*
 * Reacts to system broadcasts saying that the app, a notification channel group or a single
 * notification channel was blocked or unblocked, and turns each one into an asynchronous update of
 * stored preferences through the ResourceHub. Work is done only on API level 28 or higher and only
 * when the build flags are enabled. Every other case, including an unrecognised action, returns a
 * future that is already complete with null. The blocked extra is inverted into an enabled value
 * before it is stored.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BlockStateHandler implements IntentHandler {

  private final BuildTypeFlags flags;
  private final ResourceHub notificationController;
  private final NotificationManager notificationManager;

  public BlockStateHandler(BuildTypeFlags flags, ResourceHub notificationController, NotificationManager notificationManager) {
    this.flags = flags;
    this.notificationController = notificationController;
    this.notificationManager = notificationManager;
  }

  @Override
  public final ListenableFuture handleIntent(Intent intent) {
    String action = intent.getAction();
    // The block-state actions and their extras exist only from API 28, so older devices go
    // straight to the completed null future.
    if(action != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && this.flags.isEnabled()) {
      // A missing extra reads as not blocked, so it is stored as enabled.
      boolean blocked = intent.getBooleanExtra("android.app.extra.BLOCKED_STATE", false);
      String channelId;
      boolean enabled;
      DirectExecutor directExecutor;
      // Switches on the action's hash and then confirms the match with equals, so an action whose
      // hash matches but whose text differs breaks out to the completed null future.
      switch(action.hashCode()) {
        case 452039370:
          if(action.equals("android.app.action.APP_BLOCK_STATE_CHANGED")){
          enabled = !blocked;
          return this.notificationController.updateFlagPref(enabled);
          }
          break;
        case 806551504:
          if (action.equals("android.app.action.NOTIFICATION_CHANNEL_GROUP_BLOCK_STATE_CHANGED")) {
            channelId = intent.getStringExtra("android.app.extra.NOTIFICATION_CHANNEL_GROUP_ID");
            NotificationChannelGroup groupInfo = notificationManager.getNotificationChannelGroup(channelId);
            // An unknown or absent group id gives no channel list, so nothing is written.
            if (channelId == null || groupInfo == null) {
              return Futures.immediateFuture(null);
            }
            enabled = !blocked;
            // Gathers the id of every channel in the group, so that a single data store update can
            // set all of them to the same enabled value.
            List<String> tags = new ArrayList<>();
            Iterator iterator = groupInfo.getChannels().iterator();
            while (iterator.hasNext()) {
              tags.add(((NotificationChannel)iterator.next()).getId());
            }
            ResourceHub resourceHub = this.notificationController;
            ChannelUpdateFunction function = new ChannelUpdateFunction(tags, enabled, 2);
            DataStore dataStore = (DataStore) resourceHub.delegate;
            directExecutor = DirectExecutor.INSTANCE;
            return dataStore.update(function, directExecutor);
          }
          break;
        case 1171977904:
          if (action.equals("android.app.action.NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED")) {
            channelId = intent.getStringExtra("android.app.extra.NOTIFICATION_CHANNEL_ID");
            enabled = !blocked;
            ResourceHub resourceHub = this.notificationController;
            // A single channel is updated by its id through updateStringPref.
            return resourceHub.updateStringPref(channelId, enabled);
          }
      }

      return Futures.immediateFuture((Object) null);

    }
    return Futures.immediateFuture((Object) null);
  }
}

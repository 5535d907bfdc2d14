/*
 * A share target that reports itself supported and hands a share intent to a chooser. Its icon
 * comes from a fixed drawable resource, and its description from the grid view peer's context.
 * launch builds a broadcast PendingIntent aimed at StockShareReceiver_Receiver and passes that
 * PendingIntent's IntentSender to AppComponents.startChooser. It returns false only when the
 * PendingIntent cannot be created; getSummary returns an empty future.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.google.android.apps.photosgo.sharing.database.StockShareReceiver_Receiver;

final class StockSharingAppPeer implements SharingAppPeer {
  final SharingAppGridViewPeer peer;
  public StockSharingAppPeer(SharingAppGridViewPeer peer) {
    this.peer = peer;
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  @Override
  public Drawable getIcon(Context context){
    return context.getDrawable(2131231081);
  }

  @Override
  public String getDescription(){
    // Uses the grid view peer's context at call time, not a context passed in by the caller.
    return peer.getContext().getString(2131952139);
  }

  @Override
  public boolean launch(Context context, Intent shareIntent) {
    // The flag value depends on the SDK level, one constant from S onward and another below it;
    // the explicit receiver class and the action string form the broadcast intent.
    PendingIntent completeIntent = PendingIntentHelper.createBroadcast(context, new Intent(context, StockShareReceiver_Receiver.class).setAction("com.google.android.apps.photosgo.sharing.STOCK_SHARE"), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S? 1107296256 : 1073741824, 1);
    // A null PendingIntent is logged and reported as a failed launch, and the chooser is not
    // opened.
    if (completeIntent == null) {
      ErrorLogger.log("SharingAppGridViewPeer: Failed to create PendingIntent.");
      return false;
    }
    AppComponents.startChooser(context, shareIntent, completeIntent.getIntentSender());
    return true;
  }

  @Override
  public ListenableFuture getSummary(SortFoldersModel item){
    return EventCoordinator.emptyFuture();
  }
}

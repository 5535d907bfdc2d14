/*
 * A share target that does nothing: it reports itself unsupported, with no icon, an empty
 * description and an empty summary future.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

final class NoOpSharingAppPeer implements SharingAppPeer {
  public NoOpSharingAppPeer() {}

  @Override
  public boolean isSupported() {
    return false;
  }

  @Override
  public Drawable getIcon(Context context){
    return null;
  }

  @Override
  public String getDescription(){
    return "";
  }

  @Override
  public boolean launch(Context context, Intent shareIntent){
    return false;
  }

  @Override
  public ListenableFuture getSummary(SortFoldersModel item){
    return EventCoordinator.emptyFuture();
  }
}

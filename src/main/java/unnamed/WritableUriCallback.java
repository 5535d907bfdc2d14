/*
 * Links the writable-URI lookup to requestWritePermission. On success, the permission states are
 * converted to writable URIs and the granter's current type is reused; on failure, the error is
 * logged and reported to the granter's callback.
 */
package unnamed;

import android.os.Build;

import java.util.List;

// Continues the pending request with the writable URIs that were found.
class WritableUriCallback implements ResultCallback2 {
  final MediaStorePermissionGranter granter;

  public WritableUriCallback(MediaStorePermissionGranter permissionGranter0) {
    granter = permissionGranter0;
  }

  @Override
  public final void onFailure(Object object, Throwable error) {
    Void nothing = (Void)object;

    Logger.logError(error, "MediaStorePermissionGranter: Failed to get writable URIs.");
    granter.callback.onError(error);
  }

  @Override
  public final void onCancel(Object object) {}
  
  @Override
  public final void onSuccess(Object object, Object object2) {
    Void nothing = (Void)object;
    List uriPermissionState = (List)object2;
    
    // Requires Android 11 (API 30), where MediaStore write requests exist.
    Checks.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    List writableUris = ListUtils.toWritableUris(uriPermissionState);
    // type must already have been set by startRequest.
    granter.requestWritePermission(writableUris, granter.type);
  }
}

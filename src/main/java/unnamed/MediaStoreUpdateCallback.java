package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * Receives the outcome of the batched MediaStore update chain and forwards it to the granter's
 * current callback. Success carries a serialized MediaIdList, which is parsed with the generated
 * extension registry; an empty id list counts as failure.
 */
class MediaStoreUpdateCallback implements ResultCallback2 {
  final MediaStorePermissionGranter granter;

  public MediaStoreUpdateCallback(MediaStorePermissionGranter permissionGranter0) {
    granter = permissionGranter0;
  }

  @Override
  public final void onFailure(Object object, Throwable error) {
    Void nothing = (Void)object;

    Logger.logError(error, "MediaStorePermissionGranter: Failed to update Media Store.");
    granter.callback.onError(error);
  }

  @Override
  public final void onCancel(Object object) {}
  
  @Override
  public final void onSuccess(Object object, Object object2) {
    Void nothing = (Void)object;
    MediaIdList mediaIdList =
        (MediaIdList) ((ProtoParsers$InternalDontUse) object2).a(MediaIdList.DEFAULT_INSTANCE, ExtensionRegistryLite.getGeneratedRegistry());

    // Zero ids means no item was updated, so it is reported as an error instead of an empty grant.
    if (mediaIdList.ids.size() == 0) {
      granter.callback.onError(new IllegalStateException("Update failed."));
    } else {
      granter.callback.onGranted(mediaIdList);
    }
  }
}

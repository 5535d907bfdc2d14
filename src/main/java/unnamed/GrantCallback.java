package unnamed;

import java.util.List;

/**
 * Handles the outcome of one consent batch and drives the next one. On a grant, it adds the batch
 * to the running total and either requests the rest through the granter or, once nothing remains,
 * reports the whole total. On a denial or error after earlier grants, it still reports what was
 * granted so far.
 */
final class GrantCallback implements PermissionCallback {
  final MediaStorePermissionGranter granter;
  /**
   * Running total of URIs granted in earlier batches, passed on and extended from one batch to the
   * next.
   */
  final List requestedUris;
  /**
   * The batch this callback was created for.
   */
  final List grantedUris;
  final List allUris;
  /**
   * Where the not-yet-requested remainder starts within allUris.
   */
  final int batchStart;
  final MediaAction2 type;

  public GrantCallback(MediaStorePermissionGranter permissionGranter0, List list0, List list1, List list2, int firstIndex0, MediaAction2 type0) {
    requestedUris = list0;
    grantedUris = list1;
    allUris = list2;
    batchStart = firstIndex0;
    type = type0;
    granter = permissionGranter0;
  }

  @Override
  public final void onGranted(Object object) {
    MediaIdList result = (MediaIdList)object;
    requestedUris.addAll(grantedUris);
    // With 250 URIs and batches of 100, the first callback sees 150 remaining, the second sees 50,
    // and the third sees an empty list and reports all 250.
    List remainingUrisSpec = allUris.subList(batchStart, allUris.size());
    boolean isLast = remainingUrisSpec.isEmpty();

    if (!isLast) {
      // Request the next batch.
      granter.requestPermissions(remainingUrisSpec, type, requestedUris);
      return;
    }

    granter.callback.onGranted(ListUtils.copyOf(requestedUris));
  }

  @Override
  public final void onDenied() {
    if (requestedUris.isEmpty()) {
      granter.callback.onDenied();
      return;
    }
    granter.callback.onGranted(ListUtils.copyOf(requestedUris));
  }

  @Override
  public final void onError(Throwable error) {
    if (requestedUris.isEmpty()) {
      granter.callback.onError(error);
    } else {
      granter.callback.onGranted(ListUtils.copyOf(requestedUris));
    }
  }
}

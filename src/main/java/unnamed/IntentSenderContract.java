/*
 * Turns a MediaStoreRequest into the AndroidX intent-sender launch intent and pairs the activity
 * result with the request that started it. createIntent must run before parseResult, because the
 * request is stored between the two calls.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import java.util.List;

/* Builds the intent that launches a MediaStore request for a batch of URIs. */
public final class IntentSenderContract extends ActivityContract {

  private MediaStoreRequest pendingRequest;
  final MediaStorePermissionGranter granter;

  public IntentSenderContract(MediaStorePermissionGranter permissionGranter0) {
    granter = permissionGranter0;
  }

  @Override
  public final Intent createIntent(Object object) {
    MediaStoreRequest request;

    request = (MediaStoreRequest)object;
    // MediaStore consent requests exist only from Android 11 (API 30), so earlier versions fail
    // this check.
    Checks.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    // Remembered so that parseResult can attach it to the result.
    pendingRequest = request;

    Object obj = request.action;
    List objs = ListUtils.toUris(request.uris);
    PendingIntent result = ((MediaAction2) obj).intentCreator.createIntent(granter.contentResolver, objs);

    Intent anyIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
    
    // No fill-in intent and zero flag mask and values, so the sender is launched unchanged.
    return anyIntent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", new IntentSenderRequest(result.getIntentSender(), null, 0, 0));
  }
  
  @Override
  public final SourcePair parseResult(int code, Intent data) {
    SourcePair srcPair = new SourcePair(code, data, pendingRequest);
    // Cleared, so a second result without a new launch carries a null request, which
    // PermissionResultCallback reports.
    pendingRequest = null;
    return srcPair;
  }
}

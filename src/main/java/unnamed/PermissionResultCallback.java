/*
 * Routes a paired activity result to the request's own callback by result code. OK (-1) grants the
 * batch's URIs, CANCELED (0) is either a launch failure or a refusal, and any other code is an
 * error. Most outcomes are also reported to the application component.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

// ResultListener for `registerForActivityResult`. Called with the result of a MediaStore permission request.
public final class PermissionResultCallback implements ActivityResultCallback {
  public final MediaStorePermissionGranter granter;

  public PermissionResultCallback(MediaStorePermissionGranter permissionGranter0) {
    granter = permissionGranter0;
  }

  @Override
  public final void onResult(Object object) {
    SourcePair result = (SourcePair)object;
    // A null request means no launch was pending for this result, so there is no batch callback to
    // notify.
    if (result.request == null) {
      if (granter.callback != null) {
        ((ApplicationComponent) granter.provider.get()).logWarning("Request missing");
        // If a granter callback is still set, the missing request is reported to it as an error;
        // otherwise the result is only logged below.
        granter.callback.onError(new IllegalStateException("Failed to request permission: request was unexpectedly null."));
        return;
      }

      ((ApplicationComponent) granter.provider.get()).logWarning("Request and Callback missing");
      return;
    }
    // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED.
    switch (result.code) {
      default:
        Logger.warn("MediaStorePermissionGranter: Request failed.");
        ((ApplicationComponent) granter.provider.get()).logWarning("Unexpected result code");
        ((PermissionCallback) ((MediaStoreRequest) result.request).callback).onError(new PermissionDeniedException("Request failed"));
        // Unknown codes become an error for the batch callback, not a denial.
        return;
      case -1:
        ((ApplicationComponent) granter.provider.get()).setResult(true);
        // The request's callback is this batch's GrantCallback, which adds these URIs and
        // continues with the next batch; the application component first receives setResult(true).
        MediaStoreRequest request = (MediaStoreRequest) result.request;
        ((PermissionCallback) request.callback).onGranted(ListUtils.copyOf(request.uris));
        return;
      case 0:
        // AndroidX's intent-sender contract reports a failed launch as CANCELED with an intent
        // carrying its request action and the exception text, so that case becomes an error. A
        // plain CANCELED falls through to setResult(false) and onDenied, which still reports the
        // earlier batches.
        Intent intent = (Intent)result.data;
        if (intent != null) {
          String action = intent.getAction();
          if (action != null) {
            if (action.equals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")) {
              String errorMessage = intent.getStringExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION");
              Logger.warn("MediaStorePermissionGranter: Failed to start intent due to %s.", errorMessage);
              ((ApplicationComponent) granter.provider.get()).logWarning("Failed to start intent");
              PermissionCallback callback = (PermissionCallback) ((MediaStoreRequest) result.request).callback;
              PermissionDeniedException exception;
              if (errorMessage != null) {
                exception = new PermissionDeniedException(errorMessage);
              } else {
                exception = new PermissionDeniedException();
              }
              callback.onError(exception);
              return;
            }
          }
        }
        ((ApplicationComponent) granter.provider.get()).setResult(false);
        ((PermissionCallback) ((MediaStoreRequest) result.request).callback).onDenied();
    }
  }
}

/*
 * Continues a storage-access request after a permission result: a grant launches the stored
 * intent, and a refusal completes the request with false. The holder must be a PermissionResult,
 * or the cast throws.
 */
package unnamed;

import android.content.Intent;

public final class SafIntentHandler implements PermissionResultHandler {

    public final SafPermissionRequester safGranter;
    public final Intent intent;

    public SafIntentHandler(SafPermissionRequester safGranter, Intent intent) {
        this.safGranter = safGranter;
        this.intent = intent;
    }

    @Override
    public final PermissionResultSink handle(PermissionResultHolder permissionResultHolder) {
        boolean granted = ((PermissionResult) permissionResultHolder).granted;
        SafPermissionRequester requester = this.safGranter;

        if (granted) {
            requester.launchAccessIntent(this.intent);
        } else {
            requester.completeRequest(false);
        }
        return PermissionResultSink.DONE;
    }
}

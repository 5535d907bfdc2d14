package unnamed;

import android.content.Intent;

// Handles an incoming intent in the background; the future completes when the intent's work is
// done. Handlers implement handle or handleIntent; each goes to the other.
public interface IntentHandler {

    default ListenableFuture handle(Intent intent) {
        return handleIntent(intent);
    }

    default ListenableFuture handleIntent(Intent intent) {
        return handle(intent);
    }
}

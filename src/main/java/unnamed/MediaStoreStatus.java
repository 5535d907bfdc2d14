package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.MediaStore;

import j$.util.Optional;

// The media-store service's status for the client snapshot: its version, present from API 30
// (before that the service reports none).
public final class MediaStoreStatus implements StatusSource {
    private final Context context;

    public MediaStoreStatus(Context context) {
        this.context = context;
    }

    @Override
    public ListenableFuture get() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return Futures.immediateFuture(Optional.empty());
        }
        try {
            return Futures.immediateFuture(Optional.ofNullable(MediaStore.getVersion(context)));
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}

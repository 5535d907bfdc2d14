/*
 * Runs at most one storage-permission request at a time for a fragment. Each request method wraps
 * the caller's callback in a PermissionRequest, stores it in pending and starts a
 * PermissionAction. Results come back through volumeCallback and mediaWriteCallback, which call
 * grantPending, grantPendingMedia, denyPending or failPending. Each of those four clears pending,
 * which lets the next request start.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

import java.util.List;

public final class PermissionManager implements LifecycleObserver {
    public final Fragment activity;
    public final ComponentProvider2 contentProvider;
    public final EventLogger callbackRegistry;
    public final VolumePermissionsMixin uriHelper;
    public final MediaStorePermissionGranter requester;
    private final BuildTypeFlags scopeChecker;
    public final ComponentProvider2 secondaryProvider;
    /**
     * Non-null while a request is in flight; requestPermission rejects new requests until it is
     * cleared.
     */
    public PermissionRequest pending;
    public final ResultCallback2 mediaWriteCallback = new MediaWriteGranter(this);
    public final ResultCallback2 volumeCallback = new MediaVolumeGranter(this);


    public PermissionManager(Fragment activity, MediaStorePermissionGranter requester, ComponentProvider2 contentProvider, VolumePermissionsMixin uriHelper, EventLogger callbackRegistry, BuildTypeFlags scopeChecker, ComponentProvider2 secondaryProvider) {
        this.activity = activity;
        this.requester = requester;
        this.contentProvider = contentProvider;
        this.uriHelper = uriHelper;
        this.callbackRegistry = callbackRegistry;
        this.scopeChecker = scopeChecker;
        this.secondaryProvider = secondaryProvider;
        // Registers this observer with the fragment's lifecycle, so that a() can register the two
        // result callbacks.
        activity.I().a(this);

    }

    private void clearPending() {
        pending = null;
    }

    public final void requestLegacyMediaPermission(MediaIdList mediaIdList, PermissionCallback callback) {
        // Mode 2 selects the legacy media path in PermissionRequestTask.
        PermissionRequestTask task = new PermissionRequestTask(this, mediaIdList, 2);
        requestWithAction(mediaIdList, callback, task);
    }


    public final void requestFilesPermission(List fileList, PermissionCallback callback) {
        // This is a plain PermissionRequest, not a DirectPermissionRequest, so grantPendingMedia
        // would fail it with IllegalStateException.
        PermissionRequest request = new PermissionRequest(this, callback, fileList);
        PermissionRequestTask task = new PermissionRequestTask(this, fileList, 0);
        requestPermission(request, task);
    }


    public final void requestMediaPermission(MediaIdList mediaIdList, PermissionCallback callback) {
        PermissionRequestTask task = new PermissionRequestTask(this, mediaIdList, 1);
        requestWithAction(mediaIdList, callback, task);
    }

    public final void requestWithAction(MediaIdList mediaIdList, PermissionCallback callback, PermissionAction action) {
        DirectPermissionRequest request = new DirectPermissionRequest(this, callback, mediaIdList);
        requestPermission(request, action);
    }

    private void requestPermission(PermissionRequest request, PermissionAction action) {
        // A second request made while one is pending fails at once and leaves the first request
        // untouched.
        if (this.pending != null) {
            request.fail(new PermissionDeniedException("Permission request already in progress."));
        } else if (this.scopeChecker.isEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageLegacy()) {
            // pending is set before the action starts because some actions finish synchronously.
            // For example, mode 2 on API 29 and later calls grantPending directly, and
            // grantPending reads pending.
            this.pending = request;
            action.startRationale();
        } else {
            this.pending = request;
            action.start();
        }
    }

    @Override
    public final void a(LifecycleOwner owner) {
        EventLogger logger = this.callbackRegistry;
        // The listen calls in the task classes name these same two callbacks.
        logger.register(this.volumeCallback);
        logger.register(this.mediaWriteCallback);
    }

    @Override
    public final void b(LifecycleOwner owner) {

    }

    @Override
    public final void c(LifecycleOwner owner) {

    }

    @Override
    public final void d(LifecycleOwner owner) {

    }

    @Override
    public final void e() {

    }

    @Override
    public final void f() {

    }

    public final void grantPending() {
        PermissionRequest request = this.pending;
        if (request != null) {
            // The application component's flag records the outcome: true here and in
            // grantPendingMedia, false in denyPending.
            ApplicationComponent component = (ApplicationComponent) request.manager.secondaryProvider.get();
            component.setFlag(true);
            Object file = request.request;
            // The callback receives the original request payload, such as the media ID list or the
            // file path list.
            request.callback.onGranted(file);
        }
        this.clearPending();
    }

    public final void grantPendingMedia(MediaIdList mediaIdList) {
        PermissionRequest request = this.pending;
        if (request != null) {
            // Only media-ID requests can be granted with a media ID list; any other request type
            // is failed instead.
            if (request instanceof DirectPermissionRequest) {
                DirectPermissionRequest directRequest = (DirectPermissionRequest) request;
                ApplicationComponent component = (ApplicationComponent) directRequest.manager.secondaryProvider.get();
                component.setFlag(true);
                directRequest.callback.onGranted(mediaIdList);
            } else {
                request.fail(new IllegalStateException("Invalid permission callback set."));
            }
        }
        this.clearPending();
    }

    public final void denyPending() {
        PermissionRequest request = this.pending;
        if (request != null) {
            ApplicationComponent component = (ApplicationComponent) request.manager.secondaryProvider.get();
            component.setFlag(false);
            request.callback.onDenied();
        }
        this.clearPending();
    }

    public final void failPending(Throwable t) {

        PermissionRequest request = this.pending;
        if (request != null) {
            request.fail(t);
        }
        this.clearPending();
    }
}

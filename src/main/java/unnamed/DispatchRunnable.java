/*
 * A Runnable whose kind picks one of twenty-one small tasks, with first and second holding that
 * task's arguments. The tasks cover media URI lookup, one-shot resource release, event posting,
 * native renderer setup, usage recording, tracing a runnable, clearing caches, service connection
 * and sign-in results, starting activities, and completing task continuations. The four
 * constructors differ only in which argument lands in first and which in second, so the overload a
 * caller picks decides the layout that run reads. Each case casts its fields to the types it
 * needs, so a wrong pairing fails with ClassCastException when run is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

import j$.util.Optional;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    private final int kind;
    /**
     * The meaning and type of first and second depend on kind. For example, case 0 reads first as
     * the callback and second as a MediaUriTask, while case 18 reads first as the Activity and
     * second as the Intent.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // The URI stays null unless the lookup in case 0 succeeds, and the callback fires only on
        // a non-null URI.
        Uri uri = null;
        switch (kind) {
            case 0:
                {
                    MediaUriTask task = (MediaUriTask) this.second;
                    Object sourceUri = task.uri;
                    Object loader = task.loader;
                    try {
                        // MediaStore.getMediaUri maps the task's URI to its media-store form. A
                        // RuntimeException from the lookup is swallowed and simply leaves the URI
                        // null.
                        uri = MediaStore.getMediaUri(((MediaLoader) loader).context, (Uri) sourceUri);
                    } catch (RuntimeException e) {
                        // Without a media URI there is nothing to report.
                    }
                    if (uri != null) {
                        ((UriCallback) this.first).onUri(uri);
                    }
                    break;
                }
            case 1:
                // getAndSet(false) makes the release happen at most once across every runnable
                // that shares this flag. The first run sees true and releases, and any later run
                // sees false and does nothing.
                if (((AtomicBoolean) this.second).getAndSet(false)) {
                    ((InternalResourceProvider) ((AppComponents) this.first).resourceProvider).release();
                    return;
                }
                break;
            case 2:
                // The item list is wrapped in an ItemsEvent and sent to the restore manager's
                // host.
                Checks.sendEvent(new ItemsEvent((List) this.second), ((RestoreManager) this.first).host);
                return;
            case 3:
                {
                    // Cases 3 and 4 both take the bitmap from first and the renderer and context
                    // from second. Case 3 initializes the full image, while case 4 sets up the
                    // thumbnail processor.
                    RendererContext rendererContext = (RendererContext) this.second;
                    Object renderer = rendererContext.renderer;
                    Object contextObject = rendererContext.context;
                    Bitmap bitmap = (Bitmap) this.first;
                    Context context = (Context) contextObject;
                    ((NativeRenderer) renderer).nativeInitializeImage(context, bitmap);
                    return;
                }
            case 4:
                {
                    Object bitmap = this.first;
                    RendererContext rendererContext = (RendererContext) this.second;
                    Object context = rendererContext.context;
                    ((NativeRenderer) rendererContext.renderer).initializeThumbnailProcessor((Context) context, (Bitmap) bitmap);
                    return;
                }
            case 5:
                {
                    Object event = this.second;
                    ((UpdateHandler) this.first).handle((UpdateEvent) event);
                    return;
                }
            case 6:
                {
                    // Cases 6 to 9 each log their own default code through the data service's
                    // delegate and then record a string with a count and a type code. Cases 6 and
                    // 9 always record a count of 1 for the string in second.
                    DataService service = (DataService) ((AppComponents) this.first).dataService;
                    ((AppComponents) service.delegate).logDefault(64);
                    service.record((String) this.second, 1, 2);
                    return;
                }
            case 7:
                {
                    Intent intent = (Intent) this.first;
                    Optional name = AppComponents.readStringExtra(intent);
                    Optional count = AppComponents.readIntExtra(intent);
                    // Both extras must be present. If either the string or the int extra is
                    // missing, nothing is logged or recorded and the run just breaks out.
                    if (!name.isEmpty() && !count.isEmpty()) {
                        Object components = this.second;
                        String value = (String) name.get();
                        int intValue = (Integer) count.get();
                        DataService service = (DataService) ((AppComponents) components).dataService;
                        ((AppComponents) service.delegate).logDefault(68);
                        service.record(value, intValue, 5);
                        return;
                    }
                    break;
                }
            case 8:
                {
                    Intent intent = (Intent) this.first;
                    Optional name = AppComponents.readStringExtra(intent);
                    Optional count = AppComponents.readIntExtra(intent);
                    if (!name.isEmpty() && !count.isEmpty()) {
                        Object components = this.second;
                        String value = (String) name.get();
                        int intValue = (Integer) count.get();
                        DataService service = (DataService) ((AppComponents) components).dataService;
                        ((AppComponents) service.delegate).logDefault(67);
                        service.record(value, intValue, 3);
                        return;
                    }
                    break;
                }
            case 9:
                {
                    DataService service = (DataService) ((AppComponents) this.first).dataService;
                    ((AppComponents) service.delegate).logDefault(65);
                    service.record((String) this.second, 1, 6);
                    return;
                }
            case 10:
                if (((AtomicBoolean) this.second).getAndSet(false)) {
                    ((InternalResourceProvider) ((ViewCoordinator) this.first).resourceProvider).release();
                    return;
                }
                break;
            case 11:
                {
                    Object task = this.second;
                    // The given runnable runs inside a trace scope. The scope is closed on both
                    // the normal and the failing path, and a close error is attached as
                    // suppressed.
                    TraceScope scope = ((ProcessingMonitor) this.first).tracer.beginScope("ProcessingPoller", 167);
                    try {
                        ((Runnable) task).run();
                    } catch (Throwable e) {
                        try {
                            scope.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    scope.close();
                    return;
                }
            case 12:
                {
                    // Both providers are resolved only when run executes, so whatever instances
                    // they hold at that moment are cleared. All ten caches are emptied before the
                    // media peer is reset.
                    CacheGroup caches = (CacheGroup) ((Provider) this.first).get();
                    caches.firstCache.clear();
                    caches.secondCache.clear();
                    caches.thirdCache.clear();
                    caches.fourthCache.clear();
                    caches.fifthCache.clear();
                    caches.sixthCache.clear();
                    caches.seventhCache.clear();
                    caches.eighthCache.clear();
                    caches.ninthCache.clear();
                    caches.tenthCache.clear();
                    ((MediaPeer) ((Provider) this.second).get()).reset();
                    return;
                }
            case 13:
                {
                    Object bundle = this.first;
                    ((ConnectionHandler) this.second).onConnected((Bundle) bundle);
                    return;
                }
            case 14:
                {
                    ServiceConnectionTask task = (ServiceConnectionTask) this.second;
                    ServiceKey serviceKey = task.serviceKey;
                    // When no handler is registered for the task's service key, the result is
                    // dropped and nothing else happens.
                    ConnectionHandler handler = (ConnectionHandler) task.manager.connections.get(serviceKey);
                    if (handler == null) {
                        break;
                    }
                    // On success the task is marked connected. A client that needs no sign-in asks
                    // for its remote service directly with its own scopes, and any other client
                    // goes through requestService. A SecurityException from the direct request
                    // disconnects the client and reports a failure to the handler with status code
                    // 10.
                    if (((ConnectionStatus) this.first).isSuccess()) {
                        task.connected = true;
                        ServiceClient client = task.client;
                        if (!client.requiresSignIn()) {
                            try {
                                client.getRemoteService(null, client.getScopes());
                                return;
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                ((ServiceConnectionTask) this.second).client.disconnect("Failed to get service from broker.");
                                handler.onConnectionFailed(new ConnectionStatus(10));
                                return;
                            }
                        }
                        task.requestService();
                        return;
                    }
                    // A failed connection status is passed to the handler unchanged.
                    handler.onConnectionFailed((ConnectionStatus) this.first);
                    return;
                }
            case 15:
                {
                    Object listener = ((ListenerHolder) this.second).listener;
                    Object notifier = this.first;
                    // The listener is notified only while the holder still has one, so a listener
                    // cleared before this runs makes the task a no-op.
                    if (listener != null) {
                        ((ListenerNotifier) notifier).notifyListener(((ListenerWrapper) listener).value);
                        return;
                    }
                    break;
                }
            case 16:
                {
                    SignInResult result = (SignInResult) this.second;
                    ConnectionStatus status = result.status;
                    boolean succeeded = status.isSuccess();
                    Object handlerObject = this.first;
                    // There are three outcomes. A failed account resolution is logged and fails
                    // the task. A null accessor or null scope set fails it with status 4.
                    // Otherwise the accessor and scopes are stored on the task before the service
                    // is requested. Every path, including a failed sign-in status, ends by
                    // disconnecting the sign-in client.
                    if (succeeded) {
                        AccountResolution resolution = result.response;
                        Checks.checkNotNull(resolution);
                        ConnectionStatus resolveStatus = resolution.status;
                        if (!resolveStatus.isSuccess()) {
                            String description = String.valueOf(String.valueOf(resolveStatus));
                            Exception e = new Exception();
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
                                    e);
                            SignInHandler handler = (SignInHandler) handlerObject;
                            handler.connectionTask.fail(resolveStatus);
                            handler.signInClient.disconnect();
                            return;
                        }
                        SignInHandler handler = (SignInHandler) handlerObject;
                        ServiceConnectionTask task = handler.connectionTask;
                        AccountAccessor accessor = resolution.getAccountAccessor();
                        Set scopes = handler.scopes;
                        if (accessor != null && scopes != null) {
                            task.accountAccessor = accessor;
                            task.scopes = scopes;
                            task.requestService();
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            task.fail(new ConnectionStatus(4));
                        }
                    } else {
                        ((SignInHandler) handlerObject).connectionTask.fail(status);
                    }
                    ((SignInHandler) handlerObject).signInClient.disconnect();
                    return;
                }
            case 17:
                {
                    Object intent = this.first;
                    ((Activity) ((ActivityHolder) this.second).activity).startActivity((Intent) intent);
                    return;
                }
            case 18:
                {
                    Object intent = this.second;
                    ((Activity) this.first).startActivityForResult((Intent) intent, 123);
                    return;
                }
            case 19:
                {
                    Object pending = this.second;
                    // A task that was canceled cancels the result without running the
                    // continuation. Otherwise the continuation's return value becomes the result.
                    boolean canceled = ((TaskImpl) pending).canceled;
                    Object runner = this.first;
                    if (canceled) {
                        ((ContinuationRunner) runner).result.setCanceled();
                        return;
                    }
                    Object value;
                    try {
                        value = ((ContinuationRunner) runner).continuation.then((TaskBase) pending);
                    } catch (ContinuationException exception) {
                        // A ContinuationException whose cause is an Exception is unwrapped, so the
                        // result fails with that cause. If the cause is not an Exception, such as
                        // an Error or null, the wrapper itself is stored. Any other Exception is
                        // stored as is.
                        boolean causedByException = exception.getCause() instanceof Exception;
                        Object currentRunner = this.first;
                        if (causedByException) {
                            Exception cause = (Exception) exception.getCause();
                            ((ContinuationRunner) currentRunner).result.setException(cause);
                            return;
                        }
                        ((ContinuationRunner) currentRunner).result.setException(exception);
                        return;
                    } catch (Exception e) {
                        ((ContinuationRunner) this.first).result.setException(e);
                        return;
                    }
                    ((ContinuationRunner) this.first).result.setResult(value);
                    return;
                }
            default:
                {
                    // In the default case the continuation returns a further task whose outcome
                    // completes this one. Exceptions are unwrapped the same way as in case 19.
                    TaskBase next;
                    try {
                        next = (TaskBase) ((ChainedContinuation) this.first).continuation.then((TaskBase) this.second);
                    } catch (ContinuationException exception) {
                        boolean causedByException = exception.getCause() instanceof Exception;
                        Object current = this.first;
                        if (causedByException) {
                            Exception cause = (Exception) exception.getCause();
                            ((ChainedContinuation) current).result.setException(cause);
                            return;
                        }
                        ((ChainedContinuation) current).result.setException(exception);
                        return;
                    } catch (Exception e) {
                        ((ChainedContinuation) this.first).result.setException(e);
                        return;
                    }
                    Object continuation = this.first;
                    // A null task from the continuation counts as a failure and is reported
                    // through onFailure as a NullPointerException.
                    if (next == null) {
                        NullPointerException e = new NullPointerException("Continuation returned null");
                        ((ChainedContinuation) continuation).onFailure(e);
                        return;
                    }
                    // The continuation registers itself as the success, failure and cancel
                    // listener, so the returned task's outcome, whichever it is, is forwarded to
                    // the continuation's result.
                    Executor executor = TaskExecutors.immediate;
                    next.addOnSuccessListener(executor, (SuccessListener) continuation);
                    next.addOnFailureListener(executor, (FailureListener) continuation);
                    next.addOnCanceledListener(executor, (ChainedContinuation) continuation);
                    return;
                }
        }
    }

    // The unused array parameter only distinguishes this overload.
    public DispatchRunnable(Object second, Object first, int kind, byte[] marker) {
        // Here the first argument becomes second and the second becomes first, the reverse of the
        // main constructor.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The unused array parameter only distinguishes this overload.
    public DispatchRunnable(Object first, Object second, int kind, char[] marker) {
        // The field layout is the same as the main constructor, and only the marker type tells the
        // two apart.
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    // The unused array parameter only distinguishes this overload.
    public DispatchRunnable(Object second, Object first, int kind, short[] marker) {
        // As with the byte-array overload, the first argument becomes second and the second
        // becomes first.
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}

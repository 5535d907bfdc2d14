/*
 * Obtains access to a storage volume on versions before Android 10 and reports a Boolean outcome
 * to a pending future. SafVolumeGranter passes in a volume and an optional folder token.
 * grantVolume completes at once for the primary volume; otherwise it launches a StorageVolume
 * access intent, whose result returns through onActivityResult. Outcomes reach the future through
 * completeRequest, which sets the future held in pendingCallback and then clears it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import j$.util.Optional;

import java.util.List;

public final class SafPermissionRequester implements ActivityResultHandler, LifecycleObserver {
    public final Fragment activity;
    private final EventLogger callbackRegistry;
    private final DialogHost dialogHost;
    private final ComponentProvider2 contextProvider;
    private final ResultCallback2 volumeCallback = new SafVolumeGranter(this);
    public Optional pendingCallback = Optional.empty();

    public SafPermissionRequester(Fragment activity, EventLogger callbackRegistry, DialogHost dialogHost, ComponentProvider2 contextProvider) {
        this.activity = activity;
        this.callbackRegistry = callbackRegistry;
        this.dialogHost = dialogHost;
        this.contextProvider = contextProvider;
        activity.I().a(this);
    }

    @Override
    public final void a(LifecycleOwner owner) {
        // The SAF request code routes the results of launched intents back to onActivityResult.
        this.dialogHost.registerHandler(R.id.SAF_REQUEST_CODE, (ActivityResultHandler) this);
        this.callbackRegistry.register(volumeCallback);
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

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        boolean resultBool = false;

        // -1 is Activity.RESULT_OK; a cancelled result, or one without data or without a URI,
        // completes with false.
        if (resultCode == -1 && data != null) {
            Uri uri = data.getData();

            if (uri != null) {
                // Keep only the read and write grant flags.
                int flags = data.getFlags() & 3;

                SqlHelper context = (SqlHelper) this.contextProvider.get();
                // Only a document tree URI is accepted; any other URI makes checkState throw
                // before the permission is taken.
                Checks.checkState(DocumentsContract.isTreeUri(uri));
                Context ctx = (Context) context.delegate;

                ContentResolver cr = ctx.getContentResolver();
                // Taking the permission as persistable keeps access across restarts.
                cr.takePersistableUriPermission(uri, flags);

                resultBool = true;
            }
        }
        this.completeRequest(resultBool);
    }


    public final void grantVolume(StorageVolume volume, String token) {
        boolean isPrimary;

        int min = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? 1 : 0;
        // Throws unless the API level is below 29 (Android 10).
        Checks.checkState(min != 0);

        isPrimary = volume.isPrimary();
        if (!isPrimary) {
            Intent intent = null;

            int t = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? 1 : 0;
            if (t != 0) {
                if (token == null) {
                    // A null directory asks for access to the whole volume.
                    intent = volume.createAccessIntent(null);
                } else {
                    Optional root = FolderPath.parse(token);
                    boolean present = root.isPresent();
                    Optional optionalPath = present ? Optional.ofNullable(((FolderPath) root.get()).uriString) : root;
                    Intent result = null;

                    if (optionalPath.isPresent()) {
                        String fileLocation = (String) optionalPath.get();
                        Uri uri = Uri.parse(fileLocation);

                        List paths = uri.getPathSegments();
                        // The first path segment of the folder URI names the directory, so the URI
                        // needs at least one segment. For example, a URI with the path
                        // /DCIM/Camera gives "DCIM".
                        String name = (String) (paths.get(0));
                        result = volume.createAccessIntent(name);
                    }


                    if (result != null) {
                        intent = result;
                    } else {
                        // Falls back to whole-volume access when the token yields no folder path.
                        intent = volume.createAccessIntent(null);
                    }
                }
            }
            launchAccessIntent(intent);

            return;
        }
        // The primary volume needs no access intent and completes as granted.
        completeRequest(true);

    }

    public final void completeRequest(boolean result) {
        Optional requestId = this.pendingCallback;
        DialogResult dialogResult = new DialogResult(result, 3);

        boolean present = requestId.isPresent();

        if (present) {
            // The future receives Boolean true or false. pendingCallback is then emptied, so a
            // second completion sets nothing.
            Object alistener = requestId.get();
            PendingFuture future = (PendingFuture) alistener;
            Boolean data = dialogResult.granted;

            future.set(data);
        }
        this.pendingCallback = Optional.empty();

    }

    public final void launchAccessIntent(Intent intent) {
        ActivityStarter starter = new ActivityStarter(this.dialogHost, 1);
        int fallback = R.id.SAF_REQUEST_CODE;

        boolean started = ActivityStarter.startForResult(starter, intent, fallback);

        if (!started) {
            // If the intent could not be started, the request completes as refused instead of
            // waiting for a result.
            this.completeRequest(false);
        }
    }

}

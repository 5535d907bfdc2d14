package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

// The app's environment as the screens ask it: the device mode (lite on low-RAM devices), what the
// platform's media store allows, where new media is stored, and the intents to the app itself.
public class FileLocator {
    static final String PREFS = "media_storage";
    static final String KEY_STORAGE_VOLUME = "storage_volume";
    static final String KEY_FACE_GROUPING_CONSENT = "face_grouping_consent";
    static final String KEY_FACE_DATA_WIPEOUT = "face_data_wipeout_requested_at";
    static final String KEY_CATEGORY_ONBOARDING_DISMISSED = "category_onboarding_dismissed";
    // One store per process for the dismissed flag, so every locator sees the latest write.
    private static DataStore onboardingStore;

    private final Context context;
    // Home's stored preferences (the tab last chosen).
    public final DataStore root;
    // Whether the user dismissed the category onboarding card (a Boolean, false until dismissed).
    public final DataStore dataStore;

    // Runs the locator's blocking reads (a shared media's metadata) off the caller's thread.
    public final java.util.concurrent.Executor executor = android.os.AsyncTask.THREAD_POOL_EXECUTOR;

    public Context getContext() {
        return context;
    }

    public FileLocator(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.root = HomePreferencesStore.get(this.context);
        this.dataStore = onboardingStore(this.context);
    }

    // The locator of another preferences store: root is that store (the display settings, where the
    // folder sort order is kept).
    public FileLocator(Context context, DataStore root) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.root = root;
        this.dataStore = onboardingStore(this.context);
    }

    // Low-RAM devices get the lite mode: plainer messages and fewer extras.
    public boolean isLiteMode() {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        return activityManager != null && activityManager.isLowRamDevice();
    }

    // Over the lock screen (a secure camera review) the pager ends with the "unlock to see more"
    // page.
    public boolean showPlaceholder() {
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    // The move to the app's trash offers Undo with its message, except in lite mode (plainer
    // messages).
    public boolean skipsUndo() {
        return isLiteMode();
    }

    // From Android 11 a gallery can change the media store's rows directly, in batches.
    public boolean isValid() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    // Whether the user has chosen the storage volume for the app's media (the settings screen
    // stores it under KEY_STORAGE_VOLUME).
    public boolean isStorageLocationSet() {
        return prefs().getString(KEY_STORAGE_VOLUME, null) != null;
    }

    // The intent to the app's home screen, kept inside this app.
    public Intent createHomeIntent(Activity activity, Intent intent) {
        Intent home = new Intent(intent);
        home.setPackage(activity.getPackageName());
        return home;
    }

    // Whether the intent's media is on this device: a file, or a row of the media store.
    public boolean isLocal(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        String scheme = data.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return true;
        }
        return ContentResolver.SCHEME_CONTENT.equals(scheme) && MediaStore.AUTHORITY.equals(data.getAuthority());
    }

    // The item an outside app asked to view (data uri in title_, mime type in subtitle_), read on
    // the executor: empty when the uri is missing or cannot be opened.
    public ListenableFuture load(TrimSettings request) {
        String data = request.title_;
        String mime = request.subtitle_;
        return Futures.submit(() -> {
            if (data == null || data.isEmpty()) {
                return j$.util.Optional.empty();
            }
            Uri uri = Uri.parse(data);
            ContentResolver resolver = context.getContentResolver();
            MessageBuilder builder = MediaItem2.DEFAULT_INSTANCE.newBuilder();
            MediaItem2 media = (MediaItem2) builder.instance;
            media.uri = data;
            media.bitField0 |= 1;
            String type = mime != null && !mime.isEmpty() ? mime : resolver.getType(uri);
            media.mimeType = type == null ? "" : type;
            media.mediaType = (type != null && type.startsWith("video/") ? MediaType.VIDEO : MediaType.IMAGE).number;
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                // A file uri answers no query: its name and size come from the file.
                java.io.File file = new java.io.File(uri.getPath());
                if (!file.isFile()) {
                    return j$.util.Optional.empty();
                }
                media.fileName = file.getName();
                media.sizeBytes = file.length();
            } else try (android.database.Cursor c = resolver.query(uri, new String[] {"_display_name", "_size"}, null, null, null)) {
                if (c == null || !c.moveToFirst()) {
                    return j$.util.Optional.empty();
                }
                String name = c.getString(0);
                media.fileName = name == null ? "" : name;
                media.sizeBytes = c.isNull(1) ? 0L : c.getLong(1);
            } catch (SecurityException | IllegalArgumentException e) {
                return j$.util.Optional.empty();
            }
            if (MediaUris.isMediaStoreUri(uri)) {
                try {
                    media.mediaStoreId = android.content.ContentUris.parseId(uri);
                    media.bitField0 |= 2;
                } catch (NumberFormatException | UnsupportedOperationException e) {
                    // A MediaStore uri without an id (a collection) keeps only its uri.
                }
            }
            return j$.util.Optional.of((MediaItem2) builder.build());
        }, executor);
    }

    // The user's consent to face grouping, kept in the preferences (UNKNOWN until asked).
    public ListenableFuture locateAsync() {
        ConsentStatus status = ConsentStatus.forNumber(prefs().getInt(KEY_FACE_GROUPING_CONSENT, 0));
        return Futures.immediateFuture(status == null ? ConsentStatus.UNKNOWN : status);
    }

    public ListenableFuture accept() {
        return storeConsent(ConsentStatus.ACCEPTED);
    }

    // The settings switch turned face grouping off; the grouped data is wiped after this.
    public ListenableFuture revoke() {
        return storeConsent(ConsentStatus.REVOKED);
    }

    // After the consent is revoked: records when the grouped face data was asked to be wiped (the
    // face jobs stop once the consent is no longer ACCEPTED; the wipeout job clears their data).
    public ListenableFuture requestFaceDataWipeout() {
        long now = System.currentTimeMillis();
        boolean stored = prefs().edit().putLong(KEY_FACE_DATA_WIPEOUT, now).commit();
        return stored ? Futures.immediateFuture(now)
                : Futures.immediateFailedFuture(new IllegalStateException("Wipeout request not stored"));
    }

    // The wipeout job has wiped the face data: the request is done.
    public boolean clearFaceDataWipeoutRequest() {
        return prefs().edit().remove(KEY_FACE_DATA_WIPEOUT).commit();
    }

    // When the face data wipeout was last requested; empty if none waits.
    public j$.util.Optional faceDataWipeoutRequestedAt() {
        SharedPreferences prefs = prefs();
        return prefs.contains(KEY_FACE_DATA_WIPEOUT)
                ? j$.util.Optional.of(prefs.getLong(KEY_FACE_DATA_WIPEOUT, 0L)) : j$.util.Optional.empty();
    }

    private static synchronized DataStore onboardingStore(Context context) {
        if (onboardingStore == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            onboardingStore = new DataStore(
                    Futures.immediateFuture(prefs.getBoolean(KEY_CATEGORY_ONBOARDING_DISMISSED, false)),
                    value -> prefs.edit().putBoolean(KEY_CATEGORY_ONBOARDING_DISMISSED, Boolean.TRUE.equals(value)).commit()
                            ? Futures.immediateFuture(value)
                            : Futures.immediateFailedFuture(new IllegalStateException("Onboarding state not stored")));
        }
        return onboardingStore;
    }

    private ListenableFuture storeConsent(ConsentStatus status) {
        boolean stored = prefs().edit().putInt(KEY_FACE_GROUPING_CONSENT, status.number).commit();
        return stored ? Futures.immediateFuture(status)
                : Futures.immediateFailedFuture(new IllegalStateException("Consent not stored"));
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

// The media read permissions that the gallery needs, for the running SDK, and the requests for
// them. A request is made on the fragment's activity; the activity hands the answer back through
// deliverResult, which passes it to the fragment that asked.
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1;

    // Immutable lists (ImmutableList) as the grant button reads their size.
    public static final List<String> PERMISSIONS_API_33 = BlobSet.of(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.POST_NOTIFICATIONS");

    public static final List<String> LEGACY_PERMISSIONS = BlobSet.of(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE");

    // What reading the media needs (notifications are asked with them but not required).
    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
            : new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

    // The permissions that writing media needs without a system consent.
    public static final BlobSet BLOB_SET = BlobSet.of(
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_MEDIA_LOCATION");

    private static final Map<Activity, Fragment> PENDING = new WeakHashMap<>();

    private PermissionHelper() {
    }

    private static String[] requested() {
        List<String> list = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PERMISSIONS_API_33 : LEGACY_PERMISSIONS;
        return list.toArray(new String[0]);
    }

    public static boolean hasPermissions(Context context) {
        if (context == null) {
            return false;
        }
        for (String permission : STORAGE_PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context) {
        return hasPermissions(context);
    }

    public static void requestPermissions(Fragment fragment) {
        Activity activity = fragment.requireActivity();
        synchronized (PENDING) {
            // One request at a time (the system drops a second one and answers it empty): while
            // a screen's request waits for its answer, the others hear that answer instead.
            if (PENDING.containsKey(activity)) {
                return;
            }
            PENDING.put(activity, fragment);
        }
        activity.requestPermissions(requested(), REQUEST_CODE);
    }

    public static void requestPermission(Fragment fragment) {
        requestPermissions(fragment);
    }

    // Asked again after the user saw why (the grant button of the permission-needed screen).
    public static void requestWithRationale(Fragment fragment) {
        requestPermissions(fragment);
    }

    // Called by the activity: a child fragment that asked gets the answer (the activity itself
    // hands it to its top-level fragments). An empty answer (the request was interrupted) is no
    // answer: it only ends the request.
    public static boolean deliverResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment;
        synchronized (PENDING) {
            fragment = PENDING.remove(activity);
        }
        if (fragment == null || fragment.parentFragment == null || requestCode != REQUEST_CODE || grantResults.length == 0) {
            return false;
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        return true;
    }

    // Every permission that reading needs was granted (optional ones may be refused).
    public static boolean allGranted(String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null || permissions.length == 0) {
            return false;
        }
        List<String> needed = Arrays.asList(STORAGE_PERMISSIONS);
        boolean any = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (needed.contains(permissions[i])) {
                any = true;
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return any;
    }

    public static boolean isGranted(String[] permissions, int[] grantResults) {
        return allGranted(permissions, grantResults);
    }
}

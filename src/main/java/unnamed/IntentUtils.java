package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Intent helpers: whether an intent goes to this app, and the label a shared item is shown with.
public final class IntentUtils {
    // The items an intent carries when it names none.
    public static final BlobSet DEFAULT_SET = BlobSet.EMPTY;

    private IntentUtils() {
    }

    // Whether the intent is addressed to the app of context (by component or package).
    public static boolean matches(Intent intent, Context context) {
        if (context == null) {
            return false;
        }
        String packageName = context.getPackageName();
        ComponentName component = intent.getComponent();
        if (component != null) {
            return packageName.equals(component.getPackageName());
        }
        String target = intent.getPackage();
        if (target != null) {
            return packageName.equals(target);
        }
        // An intent that names no app goes to the app only if the app alone handles it.
        ComponentName resolved = intent.resolveActivity(context.getPackageManager());
        return resolved != null && packageName.equals(resolved.getPackageName());
    }

    // The title the sender gave, else the last part of the data URI, else "".
    public static String labelFor(Intent intent) {
        String title = intent.getStringExtra(Intent.EXTRA_TITLE);
        if (title != null && !title.isEmpty()) {
            return title;
        }
        Uri data = intent.getData();
        if (data != null && data.getLastPathSegment() != null) {
            return data.getLastPathSegment();
        }
        return "";
    }
}

// Stand-in for Hilt's FragmentComponentManager and EntryPoints statics: unwrapping a context to its activity, a new fragment's arguments bundle, entry points.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import java.util.Locale;

public final class ContextUtils {
    private ContextUtils() {
    }

    // Unwraps context wrappers until an activity (or the innermost context) is reached.
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null) {
                break;
            }
            context = base;
        }
        return context;
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }

    public static Context unwrapContext(Context context) {
        return findActivity(context);
    }

    public static Context getBaseContext(Context context) {
        return findActivity(context);
    }

    public static Context activityOf(Context context) {
        return findActivity(context);
    }

    public static Context d(Context context) {
        return findActivity(context);
    }

    // A fragment made by a factory method gets an empty arguments bundle, so arguments can be put in.
    public static void initializeArguments(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
    }

    public static void initFragment(Fragment fragment) {
        initializeArguments(fragment);
    }

    public static void initialize(Fragment fragment) {
        initializeArguments(fragment);
    }

    public static void initArguments(Fragment fragment) {
        initializeArguments(fragment);
    }

    public static void prepareArguments(Fragment fragment) {
        initializeArguments(fragment);
    }

    public static void prepareFragment(Fragment fragment) {
        initializeArguments(fragment);
    }

    public static void prepare(Fragment fragment) {
        initializeArguments(fragment);
    }

    public static void attach(Fragment fragment) {
        initializeArguments(fragment);
    }

    public static void register(Fragment fragment) {
        initializeArguments(fragment);
    }

    public static void verifyFragment(Fragment fragment) {
        initializeArguments(fragment);
    }

    public static void setUp(Fragment fragment) {
        initializeArguments(fragment);
    }

    public static void inject(Fragment fragment) {
        initializeArguments(fragment);
    }

    // Hilt's EntryPoints.get: the generated component of a component holder, seen as the entry point type.
    public static <T> T getEntryPoint(Object component, Class<T> type) {
        if (component instanceof ComponentHost) {
            return type.cast(((ComponentHost) component).generatedComponent());
        }
        if (component instanceof GeneratedComponentManagerHolder) {
            return type.cast(((GeneratedComponentManagerHolder) component).generatedComponent());
        }
        return type.cast(component);
    }

    // The locale the fragment's resources use.
    public static Locale getLocale(Fragment fragment) {
        return fragment.requireContext().getResources().getConfiguration().getLocales().get(0);
    }
}

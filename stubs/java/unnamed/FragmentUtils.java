// Stand-in for merged framework statics around fragments and content providers (peer lookup, client release).
package unnamed;

import android.content.ContentProviderClient;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    // The fragment's peer, or null for a fragment that has none.
    public static Object getPeer(Fragment fragment) {
        return fragment instanceof BindableView ? ((BindableView) fragment).peer() : null;
    }

    // A startup flag check: an explicit Boolean in the optional decides; without one, only the
    // main process runs the work.
    public static boolean isEnabled(AsyncContentResolver processInfo, j$.util.Optional flag) {
        if (flag.isPresent()) {
            return Boolean.TRUE.equals(flag.get());
        }
        return processInfo.isMainProcess();
    }

    public static void release(ContentProviderClient client) {
        if (client != null) {
            client.close();
        }
    }
}

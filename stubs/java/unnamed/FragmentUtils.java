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

    public static void release(ContentProviderClient client) {
        if (client != null) {
            client.close();
        }
    }
}

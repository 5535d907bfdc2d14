// Stand-in for the framework's fragment-argument helper: a fragment's proto argument travels in its arguments Bundle.
package unnamed;

import android.os.Bundle;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class FragmentArguments {
    public static final String KEY = "TIKTOK_FRAGMENT_ARGUMENT";

    private FragmentArguments() {
    }

    public static void put(Fragment fragment, MessageLite proto) {
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putParcelable(KEY, new ProtoParsers$InternalDontUse(null, proto));
        fragment.setArguments(args);
    }

    public static void putMedia(Fragment fragment, MessageLite media) {
        put(fragment, media);
    }
}

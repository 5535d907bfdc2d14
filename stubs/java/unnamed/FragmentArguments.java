// Stand-in for the framework's fragment-argument helper: a fragment's proto argument travels in its arguments Bundle.
package unnamed;

import android.os.Bundle;

public final class FragmentArguments {
    public static final String KEY = FragmentArgs.KEY;

    private FragmentArguments() {
    }

    public static void put(Fragment fragment, MessageLite proto) {
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        ProtoBundles.putProto(args, KEY, proto);
        fragment.setArguments(args);
    }

    public static void putMedia(Fragment fragment, MessageLite media) {
        put(fragment, media);
    }
}

// Stand-in for the fragment-argument helper: a fragment's message argument, stored in its Bundle.
package unnamed;

import android.os.Bundle;

public final class FragmentArgs {
    public static final String KEY = "fragment_proto_argument";

    private FragmentArgs() {}

    public static void putArgs(Fragment fragment, MessageLite args) {
        // Into the fragment's own arguments when it has them (a fragment's arguments are set once).
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        ProtoBundles.putProto(bundle, KEY, args);
    }

    public static void setArgs(Fragment fragment, MessageLite args) {
        putArgs(fragment, args);
    }

    public static void attach(Fragment fragment, MessageLite args) {
        putArgs(fragment, args);
    }

    public static void bind(Fragment fragment, MessageLite args) {
        putArgs(fragment, args);
    }

    public static void put(Fragment fragment, MessageLite args) {
        putArgs(fragment, args);
    }

    public static void putProtoArgument(Fragment fragment, MessageLite args) {
        putArgs(fragment, args);
    }

    public static void putProto(Fragment fragment, MessageLite args) {
        putArgs(fragment, args);
    }
}

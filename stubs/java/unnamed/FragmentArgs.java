// Stand-in for the fragment-argument helper: a fragment's message argument, stored in its Bundle.
package unnamed;

import android.os.Bundle;

public final class FragmentArgs {
    public static final String KEY = "fragment_proto_argument";

    private FragmentArgs() {}

    public static void putArgs(Fragment fragment, MessageLite args) {
        Bundle bundle = new Bundle();
        ProtoBundles.putProto(bundle, KEY, args);
        fragment.setArguments(bundle);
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

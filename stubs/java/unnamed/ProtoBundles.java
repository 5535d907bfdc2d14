// Stand-in for protobuf's contrib ProtoParsers put/get: a message stored in a Bundle under a key.
package unnamed;

import android.os.Bundle;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class ProtoBundles {
    private ProtoBundles() {}

    public static void putProto(Bundle bundle, String key, MessageLite message) {
        bundle.putParcelable(key, new ProtoParsers$InternalDontUse(null, message));
    }

    // The message under the key, or the default instance when the bundle has none.
    public static MessageLite getProto(Bundle bundle, String key, MessageLite defaultInstance, Object extensionRegistry) {
        bundle.setClassLoader(ProtoParsers$InternalDontUse.class.getClassLoader());
        ProtoParsers$InternalDontUse holder = bundle.getParcelable(key);
        return holder == null ? defaultInstance : holder.a(defaultInstance, extensionRegistry);
    }
}

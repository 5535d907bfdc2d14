// Stand-in for an obfuscated merged holder of the proto-in-Bundle helpers and Hilt's getContext-fix check.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static MessageLite getMediaList(Bundle bundle, String key, MessageLite defaultInstance, Object extensionRegistry)
            throws ProtoParseException {
        return ProtoBundles.getProto(bundle, key, defaultInstance, extensionRegistry);
    }

    public static void putMediaList(Bundle bundle, String key, MessageLite message) {
        ProtoBundles.putProto(bundle, key, message);
    }

    // Hilt: whether the fragment getContext fix is turned off.
    public static boolean isValidContext(Context context) {
        return Futures.Y(context);
    }
}

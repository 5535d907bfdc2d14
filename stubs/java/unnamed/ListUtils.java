// Stand-in for the media-store request's list helpers: the media ids, the uris and the uri states of a request's media.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    // The media ids of granted uri states, as the request's callbacks take them.
    public static MediaIdList copyOf(Collection states) {
        return MediaListUtils.toMediaIdList(new java.util.ArrayList(states));
    }

    // The uris of a request's media: each uri state's uri (its name), a uri as it is.
    public static List toUris(List states) {
        java.util.ArrayList uris = new java.util.ArrayList(states.size());
        for (Object entry : states) {
            uris.add(entry instanceof PermissionStateProto ? android.net.Uri.parse(((PermissionStateProto) entry).name) : entry);
        }
        return hve.o(uris);
    }

    // The media's uri states as the write request reads them: each entry of the list (wrapped to
    // outlive the screen) is read back as its message.
    public static List toWritableUris(List wrapped) {
        java.util.ArrayList states = new java.util.ArrayList(wrapped.size());
        for (Object entry : wrapped) {
            states.add(entry instanceof com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse
                    ? ((com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse) entry).a(PermissionStateProto.DEFAULT_INSTANCE, null)
                    : entry);
        }
        return hve.o(states);
    }
}

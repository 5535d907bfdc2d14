package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    // The granted uri states as the media id list that the permission callbacks take.
    public static MediaIdList copyOf(Collection elements) {
        return MediaIdLists.fromRecords(new java.util.ArrayList(elements));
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
        return ImmutableList.o(states);
    }

    // The media store uris of the uri states (each entry's name), as the media store's requests take them.
    public static List toUris(List states) {
        return ImmutableList.o(MediaListUtils.getUris(states));
    }
}

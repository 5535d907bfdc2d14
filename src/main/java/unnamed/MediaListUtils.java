/*
 * Turns lists of entries whose name is a MediaStore uri into a writable subset, a uri collection
 * or an id message. The subset and the id message both go through idOf, which reads the item id
 * from the uri and gives -1 when it cannot, so such entries are dropped from both.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Helpers over lists of media entries (PermissionStateProto, the entry name being the MediaStore uri).
public final class MediaListUtils {
    private MediaListUtils() {}

    /** The entries that name a MediaStore item by uri, the only ones a write request can cover. */
    public static List filterWritable(List entries) {
        List<PermissionStateProto> writable = new ArrayList<>();
        for (Object o : entries) {
            PermissionStateProto entry = (PermissionStateProto) o;
            if (!entry.name.isEmpty() && idOf(entry) >= 0) {
                writable.add(entry);
            }
        }
        return writable;
    }

    public static Collection getUris(List entries) {
        List<Uri> uris = new ArrayList<>(entries.size());
        for (Object o : entries) {
            // Every entry is parsed without the id check, so the result has one uri per entry, in
            // list order.
            uris.add(Uri.parse(((PermissionStateProto) o).name));
        }
        return uris;
    }

    public static MediaIdList toMediaIdList(List entries) {
        MessageBuilder builder = MediaIdList.DEFAULT_INSTANCE.newBuilder();
        // The builder's message is made mutable before its id list is written.
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        MediaIdList ids = (MediaIdList) builder.message;
        ids.freezeIds();
        for (Object o : entries) {
            long id = idOf((PermissionStateProto) o);
            if (id >= 0) {
                ids.ids.addLong(id);
            }
        }
        return (MediaIdList) builder.build();
    }

    private static long idOf(PermissionStateProto entry) {
        try {
            return ContentUris.parseId(Uri.parse(entry.name));
        } catch (RuntimeException e) {
            return -1;
        }
    }
}

package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.util.List;

// Media id list messages built from permission records (each names a media URI).
public final class MediaIdLists {
    private MediaIdLists() {
    }

    public static MediaIdList fromRecords(List records) {
        MessageBuilder builder = MediaIdList.DEFAULT_INSTANCE.createBuilder();
        for (Object r : records) {
            Optional id = MediaUtils3.parseMediaId(Uri.parse(((PermissionStateProto) r).name));
            if (id.isPresent()) {
                builder.addLong(id.get());
            }
        }
        return (MediaIdList) builder.build();
    }
}

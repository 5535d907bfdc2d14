package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

// The media store ids found in a list of URIs (Uri or String); URIs without an id are skipped.
public final class MediaIdLookup {
    public final List<Long> ids;

    private MediaIdLookup(List<Long> ids) {
        this.ids = ids;
    }

    public static MediaIdLookup fromUris(List uris) {
        List<Long> ids = new ArrayList<>();
        for (Object u : uris) {
            Uri uri = u instanceof Uri ? (Uri) u : Uri.parse(String.valueOf(u));
            Optional id = MediaUtils3.parseMediaId(uri);
            if (id.isPresent()) {
                ids.add((Long) id.get());
            }
        }
        return new MediaIdLookup(ids);
    }
}

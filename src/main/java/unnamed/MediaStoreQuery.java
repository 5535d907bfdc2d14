/*
 * Builds MediaStore file queries. Each selection begins with a media-type clause, and an id list
 * and a range condition can be appended after it. The projections grow in steps, from plain file
 * columns to pending and then trashed columns, and the files URI includes pending items on Android
 * Q and later.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MediaStoreQuery {
    public static final String[] ID_PROJECTION = {"_id"};
    public static final String[] TRASHED_PROJECTION;
    public static final String[] PENDING_PROJECTION;
    public static final String[] FILE_PROJECTION;
    public final BuildTypeFlags queryHelper;

    public final SqlHelper createQueryForIds(List ids) {
        SqlHelper query = new SqlHelper((int[])null);
        query.appendSql("(media_type = 1 OR media_type = 3 OR media_type = 0)");
        // An id filter is added only for 1 to 999 ids; an empty list or a larger one leaves just
        // the media-type clause, which then matches every row of those types.
        if(ids.isEmpty() || ids.size() > 999) {
        }
        else {
            query.appendSql(" AND _id IN ");
            QueryUtils.appendInList(query, ids);
        }

        return query;
    }

    public final SqlHelper createQuery() {
        int count = BlobSet.count;
        // Passing the empty list produces the unfiltered media-type selection.
        return this.createQueryForIds(DiscoveryConfigs.EMPTY);
    }

    static {
        FILE_PROJECTION = new String[]{"_id", "date_modified", "date_added", "datetaken", "mime_type", "height", "width", "orientation", "_size", "media_type", "duration", "bucket_id", "bucket_display_name", "_data"};
        // Each projection extends the one before it: pending adds is_pending, and trashed further
        // adds is_trashed and date_expires.
        PENDING_PROJECTION = Checks.concat(MediaStoreQuery.FILE_PROJECTION, new String[]{"is_pending"}, String.class);
        TRASHED_PROJECTION = Checks.concat(MediaStoreQuery.PENDING_PROJECTION, new String[]{"is_trashed", "date_expires"}, String.class);
    }

    public MediaStoreQuery(BuildTypeFlags queryHelper) {
        super();
        this.queryHelper = queryHelper;
    }

    public final Uri getFilesUri() {
        Uri uri = MediaStore.Files.getContentUri("external");
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return uri;
        }

        return MediaStore.setIncludePending(uri);
    }

    public static void appendIdRangeSelection(SqlHelper query, MediaIdRange range) {
        query.appendSql(" AND (");
        query.appendSql("(_id BETWEEN ? AND ?)");
        // The arguments are added in the same order as the placeholders. For example, minId 100
        // and minDateModified 5999 ms give 101, 2147483647 and 5, which selects rows with an id
        // above 100 or a modification time after second 5.
        query.addStringArg(Long.toString(range.minId + 1));
        query.addStringArg(Long.toString(0x7FFFFFFF));
        query.appendSql(" OR ");
        query.appendSql("(date_modified > ?)");
        // date_modified is compared in seconds, so the milliseconds are truncated here, and 5999
        // becomes 5.
        query.addStringArg(Long.toString(TimeUnit.MILLISECONDS.toSeconds(range.minDateModified)));
        query.appendSql(")");
    }

    public static String[] toStringArray(SqlHelper query) {
        String[] result = new String[query.getArgs().length];
        int i;
        for(i = 0; i < query.getArgs().length; ++i) {
            // Each argument is converted with String.valueOf, so a null argument becomes the text
            // "null".
            result[i] = String.valueOf(query.getArgs()[i]);
        }

        return result;
    }
}

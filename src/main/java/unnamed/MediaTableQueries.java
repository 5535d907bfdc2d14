package unnamed;

import java.util.List;

// Builds the media table's id lists from trash items.
public final class MediaTableQueries {
    private MediaTableQueries() {
    }

    // The media table ids of the items, in order.
    public static MediaIdList f(List items) {
        MessageBuilder builder = MediaIdList.DEFAULT_INSTANCE.createBuilder();
        for (Object item : items) {
            builder.addLong(((TrashItem) item).mediaTableId);
        }
        return (MediaIdList) builder.build();
    }

    // The media table rows (their ids) of one media file, found by its path.
    public static MediaTableQuery c(SortOptions mediaFile) {
        SqlHelper helper = new SqlHelper((int[]) null);
        helper.appendSql("SELECT a FROM mt WHERE n = ?");
        helper.addStringArg(mediaFile.path);
        return new MediaTableQuery(helper.toQuery());
    }
}

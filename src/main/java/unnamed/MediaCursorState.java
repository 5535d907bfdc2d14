/*
 * Mutable holder for paged media-cursor state: the maps, id array and page counters start empty or
 * zero, and the given PagedSource is stored wrapped by PagedSources.wrap.
 */
package unnamed;

import java.util.Map;

public final class MediaCursorState {

    public final PagedSource pagedSource;
    public final SqlHelper database;
    public final EventCoordinator listener;
    public Map cursorMap = EmptyFlagMap.EMPTY;
    public long[] mediaIds = new long[0];
    public Map selectionMap = EmptyFlagMap.EMPTY;
    public int pageCount = 0;
    public int pageIndex = 0;

    public MediaCursorState(SqlHelper database, PagedSource pagedSource, EventCoordinator listener) {
        this.database = database;
        this.listener = listener;
        this.pagedSource = PagedSources.wrap(pagedSource);
    }


}

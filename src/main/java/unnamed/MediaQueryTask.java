package unnamed;

/**
 * One load of the photo grid: the grid's query for its arguments and sort order.
 */
public final class MediaQueryTask implements AsyncCallable, SubscribableSource {
    private final QueryFactory queryFactory;
    private final PhotoGridFragmentArgs args;
    public final SortMethod sortMethod;
    // the grid peer's pending work: each started load is tracked there (and cancelled on leaving)
    private final PeerHelper peerHelper;

    public MediaQueryTask(QueryFactory queryFactory, PhotoGridFragmentArgs args, SortMethod sortMethod, PeerHelper peerHelper) {
        this.queryFactory = queryFactory;
        this.args = args;
        this.peerHelper = peerHelper;
        this.sortMethod = sortMethod != null ? sortMethod : sortOf(args);
    }

    // The arguments' sort order, or the default one.
    static SortMethod sortOf(PhotoGridFragmentArgs args) {
        SortMethod sort = SortMethod.forNumber(args.sortMethodNumber);
        return sort == null ? SortMethod.DEFAULT_SORT_METHOD : sort;
    }

    @Override
    public ListenableFuture call() {
        ListenableFuture load = queryFactory.query(args, sortMethod);
        peerHelper.track(load);
        return load;
    }

    @Override
    public ListenableFuture load() {
        return call();
    }

    // The grid reloads when the grid data service's data changes.
    @Override
    public java.util.List<String> dataKeys() {
        return java.util.Collections.singletonList("GRID_ITEM_DATA_SERVICE_KEY");
    }
}

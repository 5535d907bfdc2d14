package unnamed;

/**
 * One load of the photo grid: the grid's query for its arguments and sort order.
 */
public final class MediaQueryTask implements AsyncCallable, SubscribableSource {
    private final QueryFactory queryFactory;
    private final PhotoGridFragmentArgs args;
    public final SortMethod sortMethod;

    public MediaQueryTask(QueryFactory queryFactory, PhotoGridFragmentArgs args, SortMethod sortMethod) {
        this.queryFactory = queryFactory;
        this.args = args;
        this.sortMethod = sortMethod != null ? sortMethod : sortOf(args);
    }

    // The arguments' sort order, or the default one.
    static SortMethod sortOf(PhotoGridFragmentArgs args) {
        SortMethod sort = SortMethod.forNumber(args.sortMethodNumber);
        return sort == null ? SortMethod.DEFAULT_SORT_METHOD : sort;
    }

    @Override
    public ListenableFuture call() {
        return queryFactory.query(args, sortMethod);
    }

    @Override
    public ListenableFuture load() {
        return call();
    }
}

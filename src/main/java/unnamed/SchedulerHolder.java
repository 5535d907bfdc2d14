package unnamed;

public final class SchedulerHolder {
	public static final SchedulerHolder DEFAULT = new SchedulerHolder(0);
	/**
	 * An already completed future holding DEFAULT, shared by every caller.
	 */
	public static final ResultFuture defaultObservable = ResultFutures.immediate(DEFAULT);
	private static final DataList bufferPool = new ObjectPool(10);

	protected SchedulerHolder() {}

	public static ResultFuture withCache(ResultFuture future) {
		// The transform runs on InlineExecutor.
		return FutureTransforms.transform(future, bufferPool, InlineExecutor.INSTANCE);
	}

	public SchedulerHolder(int i) {}
}

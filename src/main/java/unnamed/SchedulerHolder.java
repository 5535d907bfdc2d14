package unnamed;

public final class SchedulerHolder {
	public static final SchedulerHolder DEFAULT = new SchedulerHolder(0);
	// The same marker under the name the pipeline steps use for "done, no value".
	public static final SchedulerHolder INSTANCE = DEFAULT;
	/**
	 * An already completed future holding DEFAULT, shared by every caller.
	 */
	public static final ListenableFuture defaultObservable = Futures.immediate(DEFAULT);
	private static final DataList bufferPool = new ObjectPool(10);

	protected SchedulerHolder() {}

	public static ListenableFuture withCache(ListenableFuture future) {
		// The transform runs on DirectExecutor.
		return FutureTransforms.transform(future, bufferPool, DirectExecutor.INSTANCE);
	}

	public SchedulerHolder(int i) {}
}

/*
 * Waits for the single value from its memoized provider, casts it to SaveTarget and completes at
 * once with that target's uri field, doing no further work.
 */
package unnamed;

public final class ContentUriExtractor extends AsyncTransform {
	private final Provider valueProvider;

	public ContentUriExtractor(ExecutorScope scope, ExecutorScope transformScope, Provider valueProvider) {
		super(transformScope, new TransformKey(ContentUriExtractor.class), scope);
		this.valueProvider = ProviderUtils.memoize(valueProvider);
	}

	@Override
	public final ListenableFuture transform(Object value) {
		return Futures.immediate(((SaveTarget) value).uri);
	}

	@Override
	protected final ListenableFuture buildDependencies() {
		return this.valueProvider.produce();
	}
}

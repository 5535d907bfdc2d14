/*
 * Reads the snapshot store only when two flags allow it, and returns an empty future otherwise.
 * getDependencies combines three providers, and produce reads the store and both flags by position
 * in that order.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class SyncEligibilityProducer extends AsyncTransform {
	private final Provider accountProvider;
	private final Provider mediaProvider;
	private final Provider settingsProvider;

	public SyncEligibilityProducer(ExecutorScope executorScope, ExecutorScope executorScope2, Provider provider, Provider provider2,
			Provider provider3) {
				super(executorScope2, new TransformKey(SyncEligibilityProducer.class), executorScope);
				mediaProvider = ProviderUtils.checkedProvider(provider);
				settingsProvider = ProviderUtils.checkedProvider(provider2);
				accountProvider = ProviderUtils.checkedProvider(provider3);
	}

	@Override
	public final ListenableFuture produce(Object obj) {
		List<?> list = (List<?>) obj;
		SnapshotStore snapshotStore = (SnapshotStore) list.get(0);
		BuildTypeFlags buildTypeFlags = (BuildTypeFlags) list.get(1);
		BuildTypeFlags buildTypeFlags2 = (BuildTypeFlags) list.get(2);
		Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
		// Reading proceeds only when the first flag is on and the second is off; on/on or off/off
		// both return an empty future.
		if (buildTypeFlags.isEnabled() && !buildTypeFlags2.isEnabled()) {
			// The transform runs on the direct executor, on whichever thread completes the read.
			return FutureWrapper.wrap(((DataStore) snapshotStore.dataStore).read()).transform(new ThumbnailTask(snapshotStore, 17),
					DirectExecutor.INSTANCE);
		}
		return Futures.emptyFuture();
	}

	@Override
	protected final ListenableFuture getDependencies() {
		Provider provider = accountProvider;
		Provider provider2 = settingsProvider;
		Provider provider3 = mediaProvider;
		return Futures.allOf(provider3.get(), provider2.get(), provider.get());
	}
}

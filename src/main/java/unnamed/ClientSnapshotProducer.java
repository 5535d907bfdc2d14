/*
 * Builds a ClientSnapshot message from a context, two optional sources, a snapshot config and an
 * executor lookup, then hands it off to be sent in the background. getDependencies combines five
 * providers, and produce reads the resulting list by position in that same order: context, media
 * source, item source, config, executor. The send is submitted to the resolved executor and a
 * failure is only logged. produce therefore completes at once with a fixed default value, whether
 * or not the send later succeeds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.util.Optional;

import java.util.List;

public final class ClientSnapshotProducer extends AsyncTransform {
	private final Provider configProvider;
	private final Provider contextProvider;
	private final Provider executorProvider;
	/**
	 * Kept as a scope rather than a provider; produce turns it into a component provider for the
	 * logging task.
	 */
	private final ExecutorScope executorKey;
	private final Provider optionalProvider;
	private final Provider pendingProvider;

	public ClientSnapshotProducer(ExecutorScope executorScope, ExecutorScope executorScope2, Provider provider, Provider provider2,
			Provider provider3, ExecutorScope executorScope3, Provider provider4, Provider provider5) {
				super(executorScope2, new TransformKey(ClientSnapshotProducer.class), executorScope);
				contextProvider = ProviderUtils.checkedProvider(provider);
				optionalProvider = ProviderUtils.checkedProvider(provider2);
				pendingProvider = ProviderUtils.checkedProvider(provider3);
				executorKey = executorScope3;
				configProvider = ProviderUtils.checkedProvider(provider4);
				executorProvider = ProviderUtils.checkedProvider(provider5);
	}

	@Override
	public final ListenableFuture produce(Object obj) {
		List<?> list = (List<?>) obj;
		Context context = (Context) list.get(0);
		Optional optional = (Optional) list.get(1);
		Optional optional2 = (Optional) list.get(2);
		ComponentProvider2 componentProvider = CachingProviders.lazy(executorKey);
		SnapshotConfig snapshotConfig = (SnapshotConfig) list.get(3);
		Executor2 executorLookup = (Executor2) list.get(4);
		Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
		MessageBuilder messageBuilder = SnapshotSources.DEFAULT_INSTANCE.newBuilder();
		messageBuilder.getClass();
		ActionConsumer2 actionConsumer2 = new ActionConsumer2(messageBuilder, 15);
		// Each present optional sets its field and its presence bit on the shared sources builder:
		// media source bit 1, item source bit 2. With only the item source present, bits ends as
		// 2; with neither present, the sources message has no fields set.
		if (true == optional.isPresent()) {
			Object obj2 = optional.get();
			Object obj3 = actionConsumer2.target;
			Object mediaSource = obj2;
			MessageBuilder messageBuilder2 = (MessageBuilder) obj3;
			// Every field write here is preceded by this check, so a non-mutable instance is made
			// mutable before it is changed.
			if (!messageBuilder2.instance.isMutable()) {
				messageBuilder2.makeMutable();
			}
			SnapshotSources snapshotSources = (SnapshotSources) messageBuilder2.instance;
			snapshotSources.mediaSource = mediaSource;
			snapshotSources.bits |= 1;
		}
		ActionConsumer2 actionConsumer22 = new ActionConsumer2(messageBuilder, 16);
		if (true == optional2.isPresent()) {
			Object obj4 = optional2.get();
			Object obj5 = actionConsumer22.target;
			PhotosAppSnapshot itemSource = (PhotosAppSnapshot) obj4;
			MessageBuilder messageBuilder3 = (MessageBuilder) obj5;
			if (!messageBuilder3.instance.isMutable()) {
				messageBuilder3.makeMutable();
			}
			SnapshotSources snapshotSources2 = (SnapshotSources) messageBuilder3.instance;
			snapshotSources2.itemSource = itemSource;
			snapshotSources2.bits |= 2;
		}
		MessageBuilder messageBuilder4 = ClientSnapshot.DEFAULT_INSTANCE.newBuilder();
		if (!messageBuilder4.instance.isMutable()) {
			messageBuilder4.makeMutable();
		}
		ClientSnapshot clientSnapshot = (ClientSnapshot) messageBuilder4.instance;
		// The sources message is built only after both optionals are applied and is stored under
		// bit 4; the config goes under bit 2, so on a fresh builder the snapshot ends with bits 6.
		SnapshotSources snapshotSources3 = (SnapshotSources) messageBuilder.build();
		snapshotSources3.getClass();
		clientSnapshot.sources = snapshotSources3;
		clientSnapshot.bits |= 4;
		if (!messageBuilder4.instance.isMutable()) {
			messageBuilder4.makeMutable();
		}
		ClientSnapshot clientSnapshot2 = (ClientSnapshot) messageBuilder4.instance;
		// Throws NullPointerException for a null config before the snapshot is finished.
		snapshotConfig.getClass();
		clientSnapshot2.config = snapshotConfig;
		clientSnapshot2.bits |= 2;
		ClientSnapshot clientSnapshot3 = (ClientSnapshot) messageBuilder4.build();
		ClientOptions clientOpts = new ClientOptions();
		ClientExtras extras = ExtrasFactory.create(context, clientOpts);
		Executor2 executor = ExecutorUtils.resolve(executorLookup);
		// The submitted future gets only a failure log, and its outcome never reaches the future
		// this method returns.
		Logger.logFailure(executor.submit(Callables.callable(new SnapshotLogRunnable(componentProvider, clientSnapshot3, extras))), "ClientSnapshotter: Sending snapshot failed");
		return Futures.immediateFuture(SchedulerHolder.DEFAULT);
	}

	@Override
	protected final ListenableFuture getDependencies() {
		Provider provider = executorProvider;
		Provider provider2 = configProvider;
		Provider provider3 = pendingProvider;
		Provider provider4 = optionalProvider;
		Provider provider5 = contextProvider;
		return Futures.allOf(provider5.get(), provider4.get(), provider3.get(), provider2.get(), provider.get());
	}
}

/*
 * Assembles a client info message from gathered inputs and sends it in the background.
 * collectInputs waits on five provider futures. execute reads the combined results by position
 * (context, optional filter info, optional screen info, app info, executor). It builds snapshot
 * details from whichever optional parts are present, wraps them with the app info into a
 * ClientInfo, and submits the send on the supplied executor. The returned future completes with
 * Done at once, so callers never wait for the send or see its outcome; a failed send is only
 * logged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.util.Optional;

import java.util.List;

public final class ClientSnapshotter extends ProducerNode {
    private final Provider mediaProvider;
    private final Provider filterProvider;
    private final Provider prefsProvider;
    /**
     * Unlike the other providers, this one is not passed through ProviderUtils.cached; execute
     * wraps it with SingleCheck.lazy on every call instead.
     */
    private final Provider executor;
    private final Provider appProvider;
    private final Provider pendingProvider;


    public ClientSnapshotter(Provider executor, Provider context, Provider mediaProvider, Provider filterProvider, Provider prefsProvider, Provider executor2, Provider appProvider, Provider pendingProvider) {
        super(context, new TransformKey(ClientSnapshotter.class), executor);
        this.mediaProvider = ProviderUtils.cached(mediaProvider);
        this.filterProvider = ProviderUtils.cached(filterProvider);
        this.prefsProvider = ProviderUtils.cached(prefsProvider);
        this.executor = executor2;
        this.appProvider = ProviderUtils.cached(appProvider);
        this.pendingProvider = ProviderUtils.cached(pendingProvider);
    }

    @Override
    public final ListenableFuture execute(Object obj) {
        List list = (List) obj;
        Context context = (Context) list.get(0);
        Optional<FilterInfo> filterSnapshot = (Optional<FilterInfo>) list.get(1);
        Optional<ScreenInfo> screenInfo = (Optional) list.get(2);
        ValueProvider backupProdFlow = SingleCheck.lazy(this.executor);
        AppInfo appInfo = (AppInfo) list.get(3);
        Executor2 executor2 = (Executor2) list.get(4);
        Uri uri = SizeBuckets.freeableSpaceUri;
        MessageBuilder setter = SnapshotDetails.DEFAULT_INSTANCE.newBuilder();
        setter.getClass();
        BuilderHolder setter2 = new BuilderHolder(setter, 15);
        // Filter info is stored with presence bit 1 only when it is present; an empty Optional
        // leaves the field unset.
        if (filterSnapshot.isPresent()) {
            Object byteString = filterSnapshot.get();
            MessageBuilder message = (MessageBuilder) setter2.builder;
            FilterInfo filterInfo = (FilterInfo) byteString;
            if (!message.instance.isMutable()) {
                message.copyOnWrite();
            }
            SnapshotDetails appInfo2 = (SnapshotDetails) message.instance;
            appInfo2.filterInfo = filterInfo;
            appInfo2.bitField0 |= 1;
        }
        BuilderHolder setter2U = new BuilderHolder(setter, 16);
        // Screen info follows the same rule, using presence bit 2.
        if (screenInfo.isPresent()) {
            Object byteString2 = screenInfo.get();
            MessageBuilder message2 = (MessageBuilder) setter2U.builder;
            ScreenInfo screenInfo2 = (ScreenInfo) byteString2;
            if (!message2.instance.isMutable()) {
                message2.copyOnWrite();
            }
            SnapshotDetails appInfo3 = (SnapshotDetails) message2.instance;
            appInfo3.screenInfo = screenInfo2;
            appInfo3.bitField0 |= 2;
        }
        MessageBuilder clientInfoSetter = ClientInfo.DEFAULT_INSTANCE.newBuilder();
        if (!clientInfoSetter.instance.isMutable()) {
            clientInfoSetter.copyOnWrite();
        }
        ClientInfo clientInfo = (ClientInfo) clientInfoSetter.instance;
        // Snapshot details are built only after both optional fields have been handled, and they
        // are stored in the client info under presence bit 4.
        SnapshotDetails appInfo4 = (SnapshotDetails) setter.build();
        appInfo4.getClass();
        clientInfo.snapshotDetails = appInfo4;
        clientInfo.bitField0 |= 4;
        if (!clientInfoSetter.instance.isMutable()) {
            clientInfoSetter.copyOnWrite();
        }
        ClientInfo clientInfo2 = (ClientInfo) clientInfoSetter.instance;
        // getClass throws NullPointerException on a null app info before it is stored under
        // presence bit 2.
        appInfo.getClass();
        clientInfo2.appInfo = appInfo;
        clientInfo2.bitField0 = 2 | clientInfo2.bitField0;
        ClientInfo clientInfo4 = (ClientInfo) clientInfoSetter.build();
        ClientExtras clientInfoSnapshotter = ExtrasFactory.create(context, new ClientOptions());
        // The submitted callable receives the lazy provider, the finished client info and the
        // extras created from the context. The callable is wrapped for tracing, and any failure of
        // the submitted future is logged with the message below.
        LogUtil.logOnFailure(Checks.checkValue(executor2).submit(Tracing.wrap(new IndexedCallable(backupProdFlow, clientInfo4, clientInfoSnapshotter, 14))), "ClientSnapshotter: Sending snapshot failed");
        return FutureUtil.immediate(Done.INSTANCE);
    }


    @Override
    protected final ListenableFuture collectInputs() {
        Provider lazyProvider = pendingProvider;
        Provider appProvider2 = appProvider;
        Provider prefsProvider2 = prefsProvider;
        Provider filterProvider2 = filterProvider;
        Provider mediaProvider2 = mediaProvider;
        // execute reads the combined list by position, so the order of these five futures must
        // match the order of those reads.
        return FutureUtil.allOf(mediaProvider2.future(), filterProvider2.future(), prefsProvider2.future(), appProvider2.future(), lazyProvider.future());
    }
}

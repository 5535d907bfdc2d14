/*
 * Writes a client snapshot into a caller's builder. The held app info goes into the builder's own
 * ClientInfo, and an EngineInfo carrying the byte key is appended as a separate part.
 */
package unnamed;

public final class ClientSnapshotUpdater implements FieldWriter {
    public final AppInfo snapshot;
    public final ByteData key;

    public ClientSnapshotUpdater(AppInfo snapshot, ByteData key) {
        this.snapshot = snapshot;
        this.key = key;
    }

    @Override
    public final void writeTo(MessageBuilder setter) {
        MessageBuilder builder = setter;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        AppInfo appInfo = this.snapshot;
        ClientInfo clientInfo = (ClientInfo) builder.instance;
        ClientInfo clientInfo2 = ClientInfo.DEFAULT_INSTANCE;
        // getClass acts as a null check, so a null app info or key throws NullPointerException
        // before anything is stored.
        appInfo.getClass();
        clientInfo.appInfo = appInfo;
        // Each write also sets its presence bit: 0x2 for the app info here and 0x1 for the key
        // below.
        clientInfo.bitField0 |= 0x2;
        MessageBuilder builder2 = EngineInfo.DEFAULT_INSTANCE.newBuilder();
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        ByteData bytes = key;
        EngineInfo engineInfo = (EngineInfo) builder2.instance;
        bytes.getClass();
        engineInfo.key = bytes;
        engineInfo.bitField0 |= 0x1;
        builder.addPart((EngineInfo) builder2.build());
    }
}

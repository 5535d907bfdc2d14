/*
 * Appends to a caller's builder a new EngineInfo holding only the stored storage info, under
 * presence bit 0x2; it writes no field of the builder's own instance.
 */
package unnamed;

public final class StorageSnapshotUpdater implements FieldWriter {
    public final StorageInfo storageSnapshot;

    public StorageSnapshotUpdater(StorageInfo storageSnapshot) {
        this.storageSnapshot = storageSnapshot;
    }

    @Override
    public final void writeTo(MessageBuilder setter) {
        MessageBuilder builder = EngineInfo.DEFAULT_INSTANCE.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        StorageInfo storageInfo = this.storageSnapshot;
        EngineInfo engineInfo = (EngineInfo) builder.instance;
        // getClass throws NullPointerException on null storage info before the part is built.
        storageInfo.getClass();
        engineInfo.storageInfo = storageInfo;
        engineInfo.bitField0 |= 0x2;
        EngineInfo engineInfo2 = (EngineInfo) builder.build();
        setter.addPart(engineInfo2);
    }
}

// Stand-in for the flag-service configuration message: a package's flags as last received.
package unnamed;

public final class FlagSnapshot extends GeneratedMessage implements MessageLite {
    public static final FlagSnapshot DEFAULT_INSTANCE = new FlagSnapshot();

    // 1 configKey, 2 accountName, 4 serverToken, 8 version, 16 updatedAtMillis
    public int bitField0;
    public String configKey = "";
    public String accountName = "";
    public ByteString serverToken = ByteString.EMPTY;
    public int version;
    public long updatedAtMillis;
    public ProtoList flagValues = ProtoArrayList.EMPTY;
    public ProtoList flagNames = ProtoArrayList.EMPTY;
    // The last sync time and the time to fall back on; absent until known.
    public OptionalValue time = Absent.INSTANCE;
    public OptionalValue fallbackTime = Absent.INSTANCE;

    static {
        registerDefaultInstance(FlagSnapshot.class, DEFAULT_INSTANCE);
    }

    private FlagSnapshot() {
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        return SchemalessMessages.answer(method, DEFAULT_INSTANCE, FlagSnapshot::new);
    }
}

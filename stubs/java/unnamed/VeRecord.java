// Stand-in for the interaction-logging visual element record: identity, visibility and the time it was last seen.
package unnamed;

public final class VeRecord extends ExtendableMessage {
    public static final VeRecord defaultInstance = new VeRecord();

    public int bitField;
    // bit 1
    public VeIdentity identity;
    // bit 4
    public long timestampUs;
    public int visibilityCode;

    static {
        registerDefaultInstance(VeRecord.class, defaultInstance);
    }

    private VeRecord() {
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        return SchemalessMessages.answer(method, defaultInstance, VeRecord::new, ExtendableProtoBuilder::new);
    }
}

// Stand-in for the interaction-logging visual element identity message: the element's id, index and extra data.
package unnamed;

public final class VeIdentity extends GeneratedMessage {
    public static final VeIdentity defaultInstance = new VeIdentity();

    public int bitField;
    // bit 8
    public int veId;
    // bit 1
    public int index = -1;
    // bit 0x800: extra data about the element
    public Object extra;

    static {
        registerDefaultInstance(VeIdentity.class, defaultInstance);
    }

    private VeIdentity() {
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        return SchemalessMessages.answer(method, defaultInstance, VeIdentity::new);
    }
}

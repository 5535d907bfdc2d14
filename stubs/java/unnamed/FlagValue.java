// Stand-in for the flag-service Flag message: a flag's name and its long/bool/double/string/bytes value.
package unnamed;

public final class FlagValue extends GeneratedMessage implements MessageLite {
    public static final FlagValue DEFAULT_INSTANCE = new FlagValue();

    public int bitField0;
    public String name = "";
    // which value is set: 1 long, 2 bool, 3 double, 4 string, 5 bytes, 6 bytes; 0 none
    public int valueCase;
    public Object value;

    static {
        registerDefaultInstance(FlagValue.class, DEFAULT_INSTANCE);
    }

    private FlagValue() {
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        return SchemalessMessages.answer(method, DEFAULT_INSTANCE, FlagValue::new);
    }
}

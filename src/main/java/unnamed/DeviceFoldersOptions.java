/*
 * Holds the options for the device-folder screen as a generated message. It has a registered
 * shared default instance and plain public fields, with sortMode defaulting to 2. A single
 * dispatchMethod is what the message runtime calls for metadata, instances, builders and the
 * parser.
 */
package unnamed;

public final class DeviceFoldersOptions extends GeneratedMessage implements MessageLite {
  public static final DeviceFoldersOptions DEFAULT_INSTANCE = new DeviceFoldersOptions();
  private static volatile Parser parser;

  public int bucket;

  public MediaFilter filter;

  public MediaFeature query;

  public boolean hidden;
  public int sortMode = 2;

  public int sortOrder;

  static {
    GeneratedMessage.registerDefaultInstance(DeviceFoldersOptions.class, DEFAULT_INSTANCE);
  }

  private DeviceFoldersOptions() {
  }

  @Override
  public final Object dispatchMethod(int methodToInvoke, Object arg) {
    // The selector is shifted down by one: 1 returns the byte 1, 3 schema info, 4 a new instance,
    // 5 a builder, 6 the default and 7 the parser. A selector of 2, or any other, throws
    // NullPointerException through throw null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objectArr = {"", "", EnumVerifiers.SORT_ORDER, "", "", "", "", EnumVerifiers.SORT_MODE};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArr);
      case 3:
        return new DeviceFoldersOptions();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field creates the parser only once across
        // threads.
        if (parser == null) {
          synchronized (DeviceFoldersOptions.class) {
            if (parser == null) {
              parser = new LazyParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}

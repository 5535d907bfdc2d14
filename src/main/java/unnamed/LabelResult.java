/*
 * Generated-style message with one repeated field of LabelScore entries. The runtime calls a(int,
 * Object) with an operation code and receives the value it needs: an initialization byte, message
 * schema info, a new instance, a builder, the shared default instance or the parser.
 */
package unnamed;

/** Protobuf message holding the list of label scores for one image. */
public final class LabelResult extends GeneratedMessage implements MessageLite {
  /**
   * Volatile so that the double-checked creation in case 6 publishes a fully built parser to other
   * threads.
   */
  private static volatile Parser PARSER;
  public static final LabelResult DEFAULT_INSTANCE = new LabelResult();
  /**
   * Starts as the shared empty list, which callers replace through GeneratedMessage.s before
   * adding entries, as ImageLabelerImpl does.
   */
  public ProtoList labels = ProtoArrayList.EMPTY;

  static {
    // Registers the default instance with GeneratedMessage when the class is initialized.
    GeneratedMessage.A(LabelResult.class, DEFAULT_INSTANCE);
  }

  private LabelResult() {}

  @Override
  public final Object a(int operation, Object argument) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {
          "",
          LabelScore.class
        };
        LabelResult defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
        return new LabelResult();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser stableParser = PARSER;
        // Double-checked locking: the lock is taken only while no parser exists yet, and the field
        // is checked again inside the lock so that only one LazyParser is ever stored.
        if (stableParser == null) {
          synchronized (LabelResult.class) {
            Parser recheckedStableParser = PARSER;
            if (recheckedStableParser == null) {
              recheckedStableParser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = recheckedStableParser;
            }
            return recheckedStableParser;
          }
        }
        return stableParser;
      default:
        throw null;
    }
  }
}

/*
 * Generated-style message with three fields: a presence bitField, a float score and a long
 * labelId. Its a(int, Object) dispatcher hands the runtime an initialization byte, schema info,
 * new instances, builders, the default instance or a lazily created shared parser.
 */
package unnamed;

/** Protobuf message holding the score and the id of one label. */
public final class LabelScore extends GeneratedMessage implements MessageLite {
  private static volatile Parser PARSER;
  /**
   * Built through the int constructor, which ignores its argument and, like the private
   * constructor, leaves every field at its zero default.
   */
  public static final LabelScore DEFAULT_INSTANCE = new LabelScore(0);
  /**
   * ImageLabelerImpl sets bit 1 when it writes score and bit 2 when it writes labelId.
   */
  public int bitField;
  public float score;
  public long labelId;

  static {
    GeneratedMessage.A(LabelScore.class, DEFAULT_INSTANCE);
  }

  private LabelScore() {}

  @Override
  public final Object a(int operation, Object argument) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {
          "",
          "",
          ""
        };
        LabelScore defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
        return new LabelScore(0);
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser stableParser = PARSER;
        // Same double-checked locking as in LabelResult: the volatile field together with the
        // recheck inside the lock means only one parser is ever created and stored.
        if (stableParser == null) {
          synchronized (LabelScore.class) {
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

  public LabelScore(int i) {}
}

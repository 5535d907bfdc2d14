/*
 * Holds the one-up screen's launch options as a generated message: flags, sort numbers, a media
 * filter, and a one-of source whose kind is kept in sourceCase. dispatch serves the message
 * runtime by selector number. A shared default instance is registered when the class loads.
 */
package unnamed;

public final class OneUpArgs extends GeneratedMessage implements MessageLite {
  public static final OneUpArgs DEFAULT_INSTANCE;

  public int bitField0;

  private static volatile Parser parser;

  public boolean allowDelete;

  public boolean allowShare;

  public int sortOrder;

  public boolean allowAll;

  public boolean showBars;

  public boolean showCaption;

  /**
   * When sourceCase is 1, OneUpFragment reads this as a MediaItem2; when it is 2, as TrimSettings.
   */
  public Object source;

  public MediaFilter media;

  public int sourceCase;

  public int sourceType;

  private OneUpArgs() {
    super();
    // New instances start with no source, and with bars and caption shown.
    this.sourceCase = 0;
    this.showBars = true;
    this.showCaption = true;
  }

  @Override
  public final Object dispatch(int i, Object obj) {
    // Selector i is switched on as i-1. Selector 1 returns 1, 3 the schema, 4 a new instance, 5 a
    // builder, 6 the default instance and 7 the shared parser; any other value throws.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = new Object[15];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = MediaItem2.class;
        objArr[4] = TrimSettings.class;
        objArr[5] = "";
        objArr[6] = "";
        objArr[7] = OneUpPredicate.kind0Predicate;
        objArr[8] = "";
        objArr[9] = "";
        objArr[10] = "";
        objArr[11] = "";
        objArr[12] = "";
        objArr[13] = "";
        objArr[14] = ProtoSyntax.enumVerifier;
        return new RawMessageInfo(DEFAULT_INSTANCE,
            "",
            objArr);
      case 3:
        return new OneUpArgs();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field builds the parser at most once and reuses
        // it afterwards.
        Parser parser2 = parser;
        if (parser2 == null) {
          synchronized (OneUpArgs.class) {
            parser2 = parser;
            if (parser2 == null) {
              parser2 = new LazyParser(DEFAULT_INSTANCE);
              parser = parser2;
            }
            return parser2;
          }
        }
        return parser2;
      default:
        throw null;
    }
  }

  static {
    OneUpArgs DEFAULT_INSTANCE2 = new OneUpArgs();
    DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
    GeneratedMessage.registerDefault(OneUpArgs.class, DEFAULT_INSTANCE2);
  }
}

/*
 * Message type with version, timestamp, status, title, summary and flags fields, whose generic
 * operations are reached by number through dispatchMethod. A shared default instance is registered
 * when the class loads.
 */
package unnamed;

public final class EditorSettingsMessage extends GeneratedMessage implements MessageLite {
  /**
   * Created on first request under the class lock; volatile, so a thread that sees it as non-null
   * also sees it fully built.
   */
  private static volatile Parser PARSER;
  public static final unnamed.EditorSettingsMessage DEFAULT_INSTANCE = new unnamed.EditorSettingsMessage();
  public int version;
  public long timestamp;
  public int status;
  public String title = "";
  public String summary = "";
  public int flags;

  private EditorSettingsMessage() {
  }

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    Object result;
    // Shifted by one, so method 1 lands on case 0 and method 7 lands on case 6.
    switch(method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 2:
        Object[] objs = new Object[]{"", "", "", "", "", ""};
        result = new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
        break;
      case 3:
        result = new unnamed.EditorSettingsMessage();
        break;
      case 4:
        result = new MessageBuilder(DEFAULT_INSTANCE);
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        Parser parser = PARSER;
        if(parser != null) {
          return parser;
        }

        // Re-read under the lock, so two threads that both found it null still create only one
        // parser.
        synchronized(unnamed.EditorSettingsMessage.class) {
          parser = PARSER;
          if(parser == null) {
            parser = new LazyParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }

          return parser;
        }
      default:
        throw null;

    }

    return result;
  }

  static {
    // Runs after DEFAULT_INSTANCE is initialised, because static initialisers run in textual
    // order.
    registerDefaultInstance(unnamed.EditorSettingsMessage.class, DEFAULT_INSTANCE);
  }
}

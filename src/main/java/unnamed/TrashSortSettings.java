/*
 * Message type holding the trash page's filter, sort filter and sort method number, plus a
 * presence bitfield. DeferredFutureSupplier reads sort and sortMethod and falls back to defaults
 * when they are null or unrecognized. a(method, arg) answers its requests through one switch.
 */
package unnamed;

/**
 * SortSettings for the Trash page
 */
public final class TrashSortSettings extends GeneratedMessage implements MessageLite  {
  private static volatile Parser parser;
  public static final TrashSortSettings DEFAULT_INSTANCE = new TrashSortSettings(0);
  public int bitField0;
  public MediaItem2 filter;
  public MediaFilter sort;
  public int sortMethod;

  static {
    GeneratedMessage.A(
        TrashSortSettings.class, DEFAULT_INSTANCE);
  }

  private TrashSortSettings() {
  }

  @Override
  public final Object a(int method, Object arg) {
    // Offset by one: 1 returns 1, 3 returns the field layout ending with the sort method verifier,
    // 4 a new message, 5 a builder, 6 the default instance and 7 the lazily created parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", "", "", "", ProtoEnumVerifiers.sortMethodVerifier};
        TrashSortSettings defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
            "",
            objects);
      }
      case 3:
        return new TrashSortSettings(0);
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser current = parser;
        if (current == null) {
          // Locks on the class and checks again, so concurrent first callers share one parser.
          synchronized (TrashSortSettings.class) {
            Parser locked = parser;
            if (locked == null) {
              locked = new LazyParser(DEFAULT_INSTANCE);
              parser = locked;
            }
            return locked;
          }
        }
        return current;
      }
      default:
        throw null;
    }
  }

  public TrashSortSettings(int unused) {
  }
}

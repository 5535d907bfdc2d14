/*
 * Message type holding one state number, checked by an enum verifier, plus a presence bitfield.
 * SwitchingCallback sets state and bit 1 through a builder, and RestoreCallback reads state back.
 */
package unnamed;

/**
 * State of a restore from the trash.
 */
public final class RestoreState extends GeneratedMessage implements MessageLite  {
  private static volatile Parser parser;
  public static final RestoreState DEFAULT_INSTANCE = new RestoreState(0);
  public int bitField0;
  public int state;

  static {
    GeneratedMessage.A(
        RestoreState.class, DEFAULT_INSTANCE);
  }

  private RestoreState() {
  }

  @Override
  public final Object a(int method, Object arg) {
    // method is offset by one: 1 returns 1, 3 returns the field layout with the enum verifier, 4 a
    // new empty message, 5 a builder, 6 the default instance and 7 the shared parser. Any other
    // value throws a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        final Object[] objects = new Object[] {
          "",
          "",
          ProtoEnumVerifiers.restoreStateVerifier
        };
        RestoreState defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(
            defaultInstance, "", objects);
      }
      case 3:
        return new RestoreState(0);
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser current = parser;
        // Double-checked locking: the volatile field is read once without the lock and again while
        // holding it, so only one LazyParser is ever stored.
        if (current == null) {
          synchronized (RestoreState.class) {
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

  public RestoreState(int unused) {
  }
}

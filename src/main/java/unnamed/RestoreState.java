package unnamed;

/**
 * State of a restore from the trash.
 */
public final class RestoreState extends iox implements iqd  {
  private static volatile iqi parser;
  public static final RestoreState DEFAULT_INSTANCE = new RestoreState(0);
  public int bitField0;
  public int state;

  static {
    iox.A(
        RestoreState.class, DEFAULT_INSTANCE);
  }

  private RestoreState() {
  }

  @Override
  public final Object a(int method, Object arg) {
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
        return new iqm(
            defaultInstance, "", objects);
      }
      case 3:
        return new RestoreState(0);
      case 4:
        return new ior(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        iqi current = parser;
        if (current == null) {
          synchronized (RestoreState.class) {
            iqi locked = parser;
            if (locked == null) {
              locked = new ios(DEFAULT_INSTANCE);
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

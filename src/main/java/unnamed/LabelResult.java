package unnamed;

/** Protobuf message holding the list of label scores for one image. */
public final class LabelResult extends iox implements iqd {
  private static volatile iqi PARSER;
  public static final LabelResult DEFAULT_INSTANCE = new LabelResult();
  public ipj labels = iql.a;

  static {
    iox.A(LabelResult.class, DEFAULT_INSTANCE);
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
        return new iqm(defaultInstance, "", objects);
      case 3:
        return new LabelResult();
      case 4:
        return new ior(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        iqi stableParser = PARSER;
        if (stableParser == null) {
          synchronized (LabelResult.class) {
            iqi recheckedStableParser = PARSER;
            if (recheckedStableParser == null) {
              recheckedStableParser = new ios(DEFAULT_INSTANCE);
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

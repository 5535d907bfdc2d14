package unnamed;

public final class MediaSettings extends iox implements iqd {
  public static final MediaSettings DEFAULT_INSTANCE;
  private static volatile iqi parser;

  public String label_ = "";
  public int version_;

  private MediaSettings() {}

  @Override
  public final Object a(int i, Object obj) {
    switch (i) {
      case 1:
        return (byte) 1;
      case 3:
        return new iqm(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 4:
        return new MediaSettings();
      case 5:
        return new ior(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        iqi parser2 = parser;
        if (parser2 == null) {
          synchronized (MediaSettings.class) {
            parser2 = parser;
            if (parser2 == null) {
              parser2 = new ios(DEFAULT_INSTANCE);
              parser = parser2;
            }
          }
        }
        return parser2;
      default:
        throw null;
    }
  }

  static {
    MediaSettings mediaSettings = new MediaSettings();
    DEFAULT_INSTANCE = mediaSettings;
    iox.A(MediaSettings.class, mediaSettings);
  }
}

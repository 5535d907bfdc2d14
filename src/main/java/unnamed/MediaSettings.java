/*
 * Generated message class with a label string, an int version and a presence bit field. Its a
 * method answers numbered requests: 1 returns byte 1, 3 message info, 4 a new empty instance, 5 a
 * builder, 6 the default instance and 7 the shared parser. Any other code throws.
 */
package unnamed;

public final class MediaSettings extends GeneratedMessage implements MessageLite {
  public static final MediaSettings DEFAULT_INSTANCE;
  private static volatile Parser parser;

  public String label_ = "";
  public int version_;
  // Presence bits of the fields (bit 0: label).
  public int bitField0;

  private MediaSettings() {}

  @Override
  public final Object a(int i, Object obj) {
    switch (i) {
      case 1:
        return (byte) 1;
      case 3:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 4:
        return new MediaSettings();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        Parser parser2 = parser;
        if (parser2 == null) {
          // The volatile field is read again under the class lock, so concurrent first calls
          // create one LazyParser and every caller sees it.
          synchronized (MediaSettings.class) {
            parser2 = parser;
            if (parser2 == null) {
              parser2 = new LazyParser(DEFAULT_INSTANCE);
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
    GeneratedMessage.A(MediaSettings.class, mediaSettings);
  }
}

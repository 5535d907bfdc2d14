package unnamed;

/** Builds a Config holding a layout and merges it into a builder. */
public final class RequestWriter implements MessageConsumer {

  public final Layout request;

  public RequestWriter(Layout request) {
    this.request = request;
  }

  /** Merges the built Config into the provided builder. */
  @Override
  public final void accept(MessageBuilder builder) {
    MessageBuilder messageBuilder = Config.DEFAULT_INSTANCE.newBuilder();
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.makeMutable();
    }
    Layout layout = this.request;
    Config config = (Config) messageBuilder.instance;
    layout.getClass();
    config.layout_ = layout;
    config.bitField0_ |= 2;

    Config config2 = (Config) messageBuilder.build();

    builder.merge(config2);
  }
}

package unnamed;

/**
 * Provider of a {@link ChooserIntentHandler}.
 */
public interface ChooserIntentHandlerProvider {
  /**
   * Returns the handler for chooser intents.
   */
  ChooserIntentHandler chooserIntentHandler();
}

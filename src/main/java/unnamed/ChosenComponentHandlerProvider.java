package unnamed;

/**
 * Provider of a {@link ChosenComponentHandler}.
 */
public interface ChosenComponentHandlerProvider {
  /**
   * Returns the handler for chosen-component result intents.
   */
  ChosenComponentHandler chosenComponentHandler();
}

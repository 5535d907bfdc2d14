package unnamed;

// Gives an activity the handler of the intents it is started with.
public interface IntentHandlerProvider {
    ActivityIntentHandler getIntentHandler();
}

package unnamed;

// Collects the external intent (the VIEW/REVIEW intent as a message) that a one-up request is built from.
public final class ExternalIntentRequestBuilder {
    public TrimSettings externalIntent;
}

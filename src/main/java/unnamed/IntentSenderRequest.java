package unnamed;

// IntentSenderRequest.
public final class IntentSenderRequest {
}

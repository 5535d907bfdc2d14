/*
 * Abstract source of the TrimSettings carried by an external intent request.
 */
package unnamed;

public abstract class ExternalIntentRequestBase {
    public ExternalIntentRequestBase() {
    }

    public abstract TrimSettings getExternalIntent();

    public ExternalIntentRequestBase(int marker) {
    }
}

/*
 * Holds the trim settings of an external intent request; getExternalIntent throws
 * IllegalStateException while externalIntent is still null.
 */
package unnamed;

public final class ExternalIntentRequest extends ExternalIntentRequestBase {
    public TrimSettings externalIntent;

    @Override
    public final TrimSettings getExternalIntent() {
        TrimSettings trimSettings = this.externalIntent;
        if (trimSettings != null) {
            return trimSettings;
        }
        throw new IllegalStateException("Property \"externalIntent\" has not been set");
    }

    public ExternalIntentRequest() {
        super(0);
    }
}

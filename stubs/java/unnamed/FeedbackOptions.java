// Stand-in for Play Services' FeedbackOptions: the report's extras (the app's package and the address it goes to).
package unnamed;

public final class FeedbackOptions {
    public final String packageName;
    public final String recipient;

    public FeedbackOptions(String packageName, String recipient) {
        this.packageName = packageName == null ? "" : packageName;
        this.recipient = recipient == null ? "" : recipient;
    }
}

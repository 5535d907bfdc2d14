// Stand-in for the logging library's extra-data consumer that adds nothing (no server to send it to).
package unnamed;

public final class ExtraLogging {
    public static final ExtraLogging INSTANCE = new ExtraLogging();

    private ExtraLogging() {
    }
}

// Stand-in for the media player's ExoTimeoutException: a player operation that did not finish in time.
package unnamed;

public final class Info extends RuntimeException {
    public static final int TIMEOUT_OPERATION_RELEASE = 1;
    public static final int TIMEOUT_OPERATION_SET_FOREGROUND_MODE = 2;
    public static final int TIMEOUT_OPERATION_DETACH_SURFACE = 3;

    public final int timeoutOperation;

    public Info(int timeoutOperation) {
        super(messageFor(timeoutOperation));
        this.timeoutOperation = timeoutOperation;
    }

    private static String messageFor(int operation) {
        switch (operation) {
            case TIMEOUT_OPERATION_RELEASE:
                return "Player release timed out.";
            case TIMEOUT_OPERATION_SET_FOREGROUND_MODE:
                return "Setting foreground mode timed out.";
            case TIMEOUT_OPERATION_DETACH_SURFACE:
                return "Detaching surface timed out.";
            // Unlike the player library, no constant names 0, its undefined operation; 0 falls to
            // this default.
            default:
                return "Undefined timeout.";
        }
    }
}

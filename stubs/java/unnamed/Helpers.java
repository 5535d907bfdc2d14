// Stand-in for an obfuscated merged holder of proto enum checks and a Flogger log-with-cause call.
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static void checkEnumValue(int value) {
        ExecutorSupport.checkEnumValue(value);
    }

    // Logs message with its cause at the given source position.
    public static void logWithCause(LogRecordBuilder record, String message, String className, String method, char line, String file, Throwable cause) {
        record.withCause(cause).withInjectedLogSite(className, method, line, file).log(message);
    }
}

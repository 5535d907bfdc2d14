// Stand-in for the framework's fluent log call (cause, log site, message).
package unnamed;

public interface LogApi {
    LogApi withCause(Throwable cause);

    LogApi withInjectedLogSite(String className, String method, int line, String file);

    void log(String message);

    void logFormat(String message, Object... args);
}

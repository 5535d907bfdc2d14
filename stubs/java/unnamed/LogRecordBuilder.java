// Stand-in for the framework's fluent log record: collects cause and source, then writes to android.util.Log.
package unnamed;

import android.util.Log;

public class LogRecordBuilder implements LogApi {
    private final String tag;
    private final int priority;
    private Throwable cause;
    private String source;

    public LogRecordBuilder(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    @Override
    public LogRecordBuilder withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    public LogRecordBuilder withSource(String className, String method, int line, String file) {
        this.source = className.replace('/', '.') + "." + method + "(" + file + ":" + line + ")";
        return this;
    }

    @Override
    public LogRecordBuilder withInjectedLogSite(String className, String method, int line, String file) {
        return withSource(className, method, line, file);
    }

    @Override
    public void log(String message) {
        logFormat(message);
    }

    @Override
    public void logFormat(String message, Object... args) {
        String text = Logger.format(message, args);
        if (source != null) {
            text = text + " [" + source + "]";
        }
        if (cause != null) {
            text = text + '\n' + Log.getStackTraceString(cause);
        }
        Log.println(priority, tag, text);
    }
}

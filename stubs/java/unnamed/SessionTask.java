// Stand-in for the logging library's session task: what one logging session runs with.
package unnamed;

import j$.time.Clock;

import java.util.concurrent.Executor;

public final class SessionTask {
    public final Provider sessionTokens;
    public final ExecutorScope diagnosticEvents;
    public final Clock clock;
    public final SessionContext context;
    public final ExecutorScope logEvents;
    public final Executor executor;
    public final ComponentProvider2 logSource;
    public final ExecutorScope sessionTokenExecutor;

    public SessionTask(Provider sessionTokens, ExecutorScope diagnosticEvents, Clock clock, SessionContext context,
            ExecutorScope logEvents, Executor executor, ComponentProvider2 logSource, ExecutorScope sessionTokenExecutor) {
        this.sessionTokens = sessionTokens;
        this.diagnosticEvents = diagnosticEvents;
        this.clock = clock;
        this.context = context;
        this.logEvents = logEvents;
        this.executor = executor;
        this.logSource = logSource;
        this.sessionTokenExecutor = sessionTokenExecutor;
    }
}

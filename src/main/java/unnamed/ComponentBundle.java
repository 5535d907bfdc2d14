/*
 * Immutable holder that gathers fourteen collaborators (executors, content stores, data and time
 * sources, an event logger, a timestamp and an optional value) into public final fields, so they
 * can be passed around as one object. Two constructors fill the same fields from different
 * parameter orders and types. That is why several fields are declared as Object: each constructor
 * stores a different kind of object in them. Neither constructor checks its arguments, so a null
 * argument is stored as null.
 */
package unnamed;

import j$.util.Optional;

public final class ComponentBundle {
    /**
     * Readers must cast the six Object fields according to which constructor built the bundle; for
     * example, storeOrIndex holds a ContentStore from the first constructor but a MediaIndex from
     * the second.
     */
    public final Object sourceOrStore;
    public final Object storeOrIndex;
    public final Object decoderOrModel;
    public final ListeningScheduledExecutorService executor;
    public final ContentStore contentStore;
    public final ExecutorScope provider;
    public final Object storeOrScheduler;
    public final Object indexOrHelper;
    public final long timestamp;
    public final Object configOrProvider;
    public final Optional optionalValue;
    public final DataSource dataSource;
    public final TimeSource timeSource;
    public final EventLogger eventLogger;

    /**
     * First form: sourceOrStore receives a DataSource, storeOrScheduler a ContentStore and
     * indexOrHelper a MediaIndex, while decoderOrModel and configOrProvider accept any Object.
     */
    public ComponentBundle(
            DataSource sourceOrStore,
            ContentStore storeOrIndex,
            Object decoderOrModel,
            ListeningScheduledExecutorService executor,
            ContentStore contentStore,
            ExecutorScope provider,
            ContentStore storeOrScheduler,
            MediaIndex indexOrHelper,
            long timestamp,
            Object configOrProvider,
            Optional optionalValue,
            DataSource dataSource,
            TimeSource timeSource,
            EventLogger eventLogger) {
        this.sourceOrStore = sourceOrStore;
        this.storeOrIndex = storeOrIndex;
        this.decoderOrModel = decoderOrModel;
        this.executor = executor;
        this.contentStore = contentStore;
        this.provider = provider;
        this.storeOrScheduler = storeOrScheduler;
        this.indexOrHelper = indexOrHelper;
        this.timestamp = timestamp;
        this.configOrProvider = configOrProvider;
        this.optionalValue = optionalValue;
        this.dataSource = dataSource;
        this.timeSource = timeSource;
        this.eventLogger = eventLogger;
    }

    /**
     * Second form: sourceOrStore receives a ContentStore, storeOrIndex a MediaIndex,
     * storeOrScheduler a WorkScheduler, indexOrHelper a SqlHelper, configOrProvider an
     * ExecutorScope and decoderOrModel a SortFoldersModel; the other eight fields have the same
     * types as in the first form.
     */
    public ComponentBundle(
            SqlHelper indexOrHelper,
            ExecutorScope configOrProvider,
            SortFoldersModel decoderOrModel,
            ListeningScheduledExecutorService executor,
            ContentStore contentStore,
            ExecutorScope provider,
            DataSource dataSource,
            ContentStore sourceOrStore,
            MediaIndex storeOrIndex,
            long timestamp,
            WorkScheduler storeOrScheduler,
            Optional optionalValue,
            TimeSource timeSource,
            EventLogger eventLogger) {
        this.indexOrHelper = indexOrHelper;
        this.configOrProvider = configOrProvider;
        this.decoderOrModel = decoderOrModel;
        this.executor = executor;
        this.contentStore = contentStore;
        this.provider = provider;
        this.dataSource = dataSource;
        this.sourceOrStore = sourceOrStore;
        this.storeOrIndex = storeOrIndex;
        this.timestamp = timestamp;
        this.storeOrScheduler = storeOrScheduler;
        this.optionalValue = optionalValue;
        this.timeSource = timeSource;
        this.eventLogger = eventLogger;
    }
}

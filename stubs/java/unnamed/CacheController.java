// Stand-in for WorkManager's greedy scheduler: the work specs it tracks and their constraint trackers.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CacheController {
    // Where the scheduler finds the registered work.
    public static final class Environment {
        public final WorkProcessor registry;

        public Environment(WorkProcessor registry) {
            this.registry = registry;
        }
    }

    // The executors the scheduler dispatches on.
    public static final class Executors {
        public final Object main;

        public Executors(Supplier2 main) {
            this.main = main;
        }
    }

    public final Environment environment;
    public final Object lock = new Object();
    public final Map<Object, Item> items = new HashMap<>();
    public final Map<Object, TaskHandle> jobs = new HashMap<>();
    public final Object scheduler;
    public final Executors executors;

    public CacheController(Environment environment, Object scheduler, Executors executors) {
        this.environment = environment;
        this.scheduler = scheduler;
        this.executors = executors;
    }
}

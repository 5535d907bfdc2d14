// Stand-in for WorkManager's ForegroundProcessor: the processor that runs work (and could hold it in the foreground); only its identity is used here.
package unnamed;

public interface ForegroundProcessor {
}

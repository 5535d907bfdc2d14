// Stand-in for the start request WorkManager's Processor hands to its own executor: the processor (a) that starts the work.
package unnamed;

public final class ProcessorHandle {
    public final WorkProcessor a;

    public ProcessorHandle(WorkProcessor processor) {
        this.a = processor;
    }
}

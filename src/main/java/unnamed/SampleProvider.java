/*
 * Supplies a writable timestamped buffer and reports whether one is ready.
 */
package unnamed;

public interface SampleProvider {
    WritableTimestamped getBuffer();
    boolean isReady();
}

/*
 * Marker interface: a JobFunction subtype with no members of its own.
 */
package unnamed;

public interface SyncTaskHandle extends JobFunction {
}

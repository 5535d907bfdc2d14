/*
 * MediaCallback implementation with no members, so it gets only the interface's own defaults.
 */
package unnamed;

public final class NoOpMediaCallback implements MediaCallback
{
}

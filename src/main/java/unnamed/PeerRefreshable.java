/*
 * Declares one hook method with no arguments or result.
 */
package unnamed;

public abstract interface PeerRefreshable {
    public abstract void sharingAppGridHook();
}

package unnamed;

/**
 * Exception to be thrown when an operation fails to acquire a lock
 * because some other operation is already holding the lock.
 */
public final class LockAlreadyHeldException extends Exception {
    /**
     * Fixed message; carries no cause and no lock identity.
     */
    public LockAlreadyHeldException() {
        super("Lock was already held by another operation.");
    }
}

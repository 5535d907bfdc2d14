package unnamed;

// Asks whether the work's caller has cancelled it.
public interface CancelledCheck {
    boolean isCancelled();
}

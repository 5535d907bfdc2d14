package unnamed;

// No sync configuration exists for the asked sync type.
public final class SyncConfigException extends RuntimeException {
    public SyncConfigException(Throwable cause) {
        super(cause);
    }
}

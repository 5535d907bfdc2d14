package unnamed;

// The modes of an account sync, by number.
public enum SyncModes {
    ;
}

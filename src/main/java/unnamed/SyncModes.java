package unnamed;

// App enum: SyncModes.
public enum SyncModes {
    ;
}

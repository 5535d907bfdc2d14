package unnamed;

// App enum: SyncType.
public enum SyncType {
    ;
}

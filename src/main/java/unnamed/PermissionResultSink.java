package unnamed;

// What a permission result handler did with the answer.
public enum PermissionResultSink {
    DONE
}

package unnamed;

// App enum: how a background job ended.
public enum JobStatus {
    SUCCESS, FAILED, CANCELLED
}

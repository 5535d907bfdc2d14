package unnamed;

// The result of a batch job step that had nothing to run.
public enum JobResult {
    NOT_RUN
}

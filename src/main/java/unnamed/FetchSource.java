package unnamed;

// Where a snapshot fetch reads from: the remote service or the local copy.
public enum FetchSource {
    REMOTE,
    LOCAL
}

// Stand-in for the performance library's process kind: which of the app's processes a record is about.
package unnamed;

public enum ProcessKind {
    DEFAULT,
    MAIN,
    SERVICE,
    OTHER
}

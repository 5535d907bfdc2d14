// Stand-in for the performance library's lifecycle event kind given to metric services.
package unnamed;

public enum PrimesEvent {
    START,
    STOP
}

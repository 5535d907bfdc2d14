// Stand-in for a Hilt entry point: the session's value holder.
package unnamed;

public interface SessionValueHolderProvider {
    Object sessionValueHolder();
}

// Stand-in for a flag-library type that the flag store only passes along (FlagObserver).
package unnamed;

public interface FlagObserver {
}

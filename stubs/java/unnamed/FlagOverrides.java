// Stand-in for a flag-library type that the flag store only passes along (FlagOverrides).
package unnamed;

public interface FlagOverrides {
}

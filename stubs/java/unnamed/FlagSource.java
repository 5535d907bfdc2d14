// Stand-in for a flag-library type that the flag store only passes along (FlagSource).
package unnamed;

public interface FlagSource {
}

// Stand-in for a Hilt entry-point marker of a component (it declares no accessor of its own).
package unnamed;

public interface UserComponentEntryPoint {
}

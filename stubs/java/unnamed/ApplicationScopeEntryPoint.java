// Stand-in for a Hilt entry-point marker of the activity component (it declares no accessor of its own).
package unnamed;

public interface ApplicationScopeEntryPoint {
}

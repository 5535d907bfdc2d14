// Stand-in for the framework's marker of an activity context whose views have no fragment dependencies.
package unnamed;

public interface FragmentlessViewContext {
}

// Stand-in for a Hilt entry point: the fragment component's options.
package unnamed;

public interface FragmentOptionsProvider {
    ComponentOptions fragmentOptions();
}

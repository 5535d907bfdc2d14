/*
 * Supplies its fragment base a ComponentManagerImpl for this fragment, passing true.
 */
package unnamed;

// A photo grid screen.
public final class GridFragment extends InjectableFragment6 {
    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }
}

package unnamed;

// The entry point that injects the editor's preset divider view; the view has no injected members,
// so there is nothing for the component to set.
public interface DividerEntryPoint {
    default void injectDivider() {
    }
}

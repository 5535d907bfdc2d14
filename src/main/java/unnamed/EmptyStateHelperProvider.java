package unnamed;

// An entry point of the view component: builds the trash empty-state helper.
public interface EmptyStateHelperProvider {
    TrashUtils createEmptyStateHelper();
}

// Stand-in for the framework's view coordinator: owns the resources released with the view.
package unnamed;

public final class ViewCoordinator {
    public final Object resourceProvider;

    public ViewCoordinator(Object resourceProvider) {
        this.resourceProvider = resourceProvider;
    }
}

/*
 * Adapts an activity scope into a result-handle provider by returning its activity handle on each
 * request.
 */
package unnamed;

public final class TaskProviderAdapter implements ResultHandleProvider, ComponentMarker {

    private final ActivityScope provider;

    public TaskProviderAdapter(final ActivityScope provider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        return this.provider.activityHandle();
    }
}

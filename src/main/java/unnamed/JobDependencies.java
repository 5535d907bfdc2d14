/*
 * Immutable holder of the ResourceHub, AppComponents and person id that FaceThumbnailingJob
 * receives as its dependencies.
 */
package unnamed;

public final class JobDependencies {
    public final ResourceHub jobManager;
    public final AppComponents executorHolder;
    public final long personId;

    public JobDependencies(ResourceHub jobManager, AppComponents executorHolder, long personId) {
        this.jobManager = jobManager;
        this.executorHolder = executorHolder;
        this.personId = personId;
    }
}

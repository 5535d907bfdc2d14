// Stand-in for a Hilt entry point: the component's scheduler (navigator).
package unnamed;

public interface SchedulerProvider {
    Object getScheduler();
}

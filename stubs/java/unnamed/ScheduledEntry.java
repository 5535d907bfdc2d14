// Stand-in for the production-monitor factory tied to a host's scheduler and settings.
package unnamed;

public final class ScheduledEntry {
    public final HostScheduler scheduler;
    public final HostSettings settings;

    public ScheduledEntry(HostScheduler scheduler, HostSettings settings) {
        this.scheduler = scheduler;
        this.settings = settings;
    }
}

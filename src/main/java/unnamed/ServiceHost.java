package unnamed;

// Schedules the app's background jobs with the work scheduler.
public class ServiceHost {
    private final WorkScheduler scheduler;

    public ServiceHost(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }

    // One run of the job after its period, under the job's unique name; the name's number is the
    // existing-work policy for a job already queued under that name (1 keeps it, 2 updates it).
    public ListenableFuture schedule(JobSpec job) {
        WorkRequestBuilder request = new WorkRequestBuilder(job.workerClass);
        request.constraints = job.config;
        request.initialDelay = new Delay(job.timing.startTag.amount, job.timing.startTag.unit);
        request.setUniqueWork(new UniqueWork(job.name.name, job.name.number));
        return scheduler.enqueue(request.build());
    }
}

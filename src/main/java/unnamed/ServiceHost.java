package unnamed;

// Schedules the app's background jobs with the work scheduler.
public class ServiceHost {
    private final WorkScheduler scheduler;

    public ServiceHost(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }

    // One run of the job after its period, under its unique name; a job already queued under
    // that name is kept.
    public ListenableFuture schedule(JobSpec job) {
        WorkRequestBuilder request = new WorkRequestBuilder(job.workerClass);
        request.constraints = job.config;
        request.initialDelay = new Delay(job.timing.startTag.amount, job.timing.startTag.unit);
        request.setUniqueWork(new UniqueWork(job.name.toString(), UniqueWork.KEEP));
        return scheduler.enqueue(request.build());
    }
}

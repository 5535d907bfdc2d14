package unnamed;

// A scheduled job of the sharing service; kind 20 warms up its list of share targets.
public final class ServiceTask implements AsyncCallable<Object> {
    private final SharingDataService service;
    private final int kind;

    public ServiceTask(SharingDataService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> call() {
        switch (kind) {
            case 20:
                return (ListenableFuture) service.warmUp();
            default:
                throw new IllegalStateException("Unknown sharing task kind " + kind);
        }
    }
}

package unnamed;

// One horizontal batch run: the request and its data holder; observerProvider gives the future of
// the run, started once.
public final class HorizontalBatchComponent {
    public final AppComponent appComponent;
    public final JobRequest request;
    public final DataHolder dataHolder;
    public final java.util.function.Supplier<ListenableFuture> observerProvider;
    private ListenableFuture run;

    public HorizontalBatchComponent(AppComponent appComponent, JobRequest request, DataHolder dataHolder) {
        this.appComponent = appComponent;
        this.request = request;
        this.dataHolder = dataHolder;
        this.observerProvider = this::observe;
    }

    private synchronized ListenableFuture observe() {
        if (run == null) {
            run = request.start();
        }
        return run;
    }
}

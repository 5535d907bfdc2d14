package unnamed;

// Base of the app's metric services: the application they run in and the metric's name.
public class ServiceBase {
    protected final Object application;
    protected final Object metricName;

    public ServiceBase(Object application, Object metricName) {
        this.application = application;
        this.metricName = metricName;
    }
}

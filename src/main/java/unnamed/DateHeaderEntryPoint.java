package unnamed;

// Implemented by the view component: sets up a date header view once it is constructed.
public interface DateHeaderEntryPoint {
    void bindDateHeader();
}

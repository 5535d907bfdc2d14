package unnamed;

// Implemented by the view component: sets up a grid header view once it is constructed.
public interface GridHeaderEntryPoint {
    void bindGridHeader();
}

package unnamed;

// Collects what a delete operation component needs: its parent component, data source and context.
public final class DeleteOperationBuilder {
    public final AppComponent parentComponent;
    public DataSource dataSource;
    public ServiceBinding context;

    public DeleteOperationBuilder(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
    }
}

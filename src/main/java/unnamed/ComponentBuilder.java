package unnamed;

// Builder of a job's subcomponent: the parent component and the job's data holder, both set
// before the component is built.
public class ComponentBuilder {
    public Object appComponent;
    public Object dataHolder;

    public ComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

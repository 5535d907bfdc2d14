package unnamed;

// Collects what the horizontal batch job's component is built from: the parent component, the request and its data holder.
public class HorizontalBatchComponentBuilder {
    public Object parent;
    public Object request;
    public Object dataHolder;

    public HorizontalBatchComponentBuilder(AppComponent parent) {
        this.parent = parent;
    }
}

package unnamed;

// An entry point of the view component for the grid header view (a presenter factory or an inject hook, which is empty).
public interface VideoListener5 extends GridHeaderEntryPoint {
    Object createGridHeaderPresenter();
}

package unnamed;

// An entry point of the view component for the date header view (a presenter factory or an inject hook, which is empty).
public interface VideoListener4 extends DateHeaderEntryPoint {
    Object createDateHeaderPresenter();
}

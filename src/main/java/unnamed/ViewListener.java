package unnamed;

// An entry point of the view component for the one-up pager view (a presenter factory or an inject hook, which is empty).
public interface ViewListener {
    Object createOneUpPagerPresenter();
}

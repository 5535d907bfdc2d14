package unnamed;

// An entry point of the view component for the older one-up video page (a presenter factory or an inject hook, which is empty).
public interface ViewDelegate5 extends OneUpVideoComponent {
    Object createOneUpVideoPresenter();
}

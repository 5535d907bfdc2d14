package unnamed;

// An entry point of the view component for the carousel view (a presenter factory or an inject hook, which is empty).
public interface ReadyListener4 {
    Object createCarouselPresenter();
}

package unnamed;

// An entry point of the view component for the carousel item view (a presenter factory or an inject hook, which is empty).
public interface ReadyListener3 {
    void carouselItemHook();
}

package unnamed;

// The view component of the older video page; attach() injects the page view.
public interface OneUpVideoComponent {
    void attach();
}

package unnamed;

// An entry point of the view component for the people grid views (a presenter factory or an inject hook, which is empty).
public interface VideoListener2 {
    Object createPeopleGridItemPresenter();
    Object createPeopleGridPresenter();
    void peopleGridHook();
}

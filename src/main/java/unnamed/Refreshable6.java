package unnamed;

// An entry point of the view component for the category pill view (a presenter factory or an inject hook, which is empty).
public interface Refreshable6 {
    void categoryPillHook();
}

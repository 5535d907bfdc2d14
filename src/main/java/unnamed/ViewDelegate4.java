package unnamed;

// An entry point of the view component for the one-up unlock view (a presenter factory or an inject hook, which is empty).
public interface ViewDelegate4 {
    void oneUpUnlockHook();
}

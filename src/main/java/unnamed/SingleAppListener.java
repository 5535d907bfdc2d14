package unnamed;

// An entry point of the view component for the single sharing-app view (a presenter factory or an inject hook, which is empty).
public interface SingleAppListener {
    void singleAppHook();
}

package unnamed;

// An entry point of the view component for the thumbnail strip view (a presenter factory or an inject hook, which is empty).
public interface VideoListener {
    void thumbnailStripHook();
}

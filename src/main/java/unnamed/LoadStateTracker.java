package unnamed;

// The auto-enhance screen's step outcomes (image set up, parameters computed, preview rendered,
// saved: each true or false) and its image loads' events (ImageLoadEvent codes). The app graph's
// metrics record them: the controller's provider hands ApplicationComponent under this name too.
public interface LoadStateTracker {
    // An event of the full-size image load.
    void recordEvent(int code);

    // An event of the preview image load.
    void recordPreviewEvent(int code);

    void setInitializing(boolean success);

    void setComputing(boolean success);

    void setPreviewing(boolean success);

    void setSaving(boolean success);
}

package unnamed;

// Told when the whole app goes to the background; the tag names the observer in logs.
public interface BackgroundObserver {
    String getTag();

    void onAppBackgrounded();
}

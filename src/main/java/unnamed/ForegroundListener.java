package unnamed;

// Told when the app comes to the foreground; its name identifies it in logs.
public interface ForegroundListener {
    String getName();

    void onAppToForeground();
}

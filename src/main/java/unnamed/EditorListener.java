package unnamed;

// An editor screen part that follows the screen's lifecycle and its data.
public interface EditorListener {
    boolean isActive();

    void onStart();

    void onStop();

    void onDataReady(SqlHelper data);
}

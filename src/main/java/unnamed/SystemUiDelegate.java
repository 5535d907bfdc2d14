package unnamed;

// A screen that sets the system bars itself (the one-up viewer hides them in full screen).
public interface SystemUiDelegate {
    void applySystemUi(SqlHelper helper);

    boolean keepsSystemUi();

    void onHidden();

    void onShown();
}

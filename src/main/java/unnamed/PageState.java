package unnamed;

// A page presenter that takes the page's display mode (1 = with controls) and whether sound plays.
public interface PageState {
    void setDisplayMode(int mode);

    void setAudio(boolean enabled);
}

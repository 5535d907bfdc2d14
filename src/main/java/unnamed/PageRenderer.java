package unnamed;

import android.os.Bundle;

// A pager page's content: paused and resumed as the page leaves and becomes the current one,
// and its view state kept across recreation.
public interface PageRenderer {
    void pause();

    void resume();

    Bundle saveState();

    void restoreState(Bundle state);
}

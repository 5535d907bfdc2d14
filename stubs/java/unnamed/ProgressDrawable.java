// Stand-in for Material's progress drawable with animated visibility: hiding it runs a callback once it is hidden.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ProgressDrawable extends Drawable {
    // Hides the drawable, then runs the callback (the bar is made invisible there).
    public void hide(Runnable whenHidden) {
        setVisible(false, true);
        whenHidden.run();
    }
}

// Stand-in for androidx FastOutSlowInInterpolator: the standard ease-in-out curve.
package unnamed;

import android.view.animation.PathInterpolator;

public class zv extends PathInterpolator {
    public zv() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}

// Stand-in for androidx FastOutSlowInInterpolator: the standard ease-in-out curve.
package unnamed;

import android.view.animation.PathInterpolator;

public class FastOutSlowInInterpolator extends PathInterpolator {
    public FastOutSlowInInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}

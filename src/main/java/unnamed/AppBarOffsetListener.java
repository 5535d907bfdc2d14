/*
 * Listens for scroll fractions and puts an attached app bar into one of two states, choosing by
 * whether the fraction is exactly zero; it acts only while fast scrolling.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener  implements ScrollFractionListener {
    public final AppBarLayout appBarLayout;

    @Override
    public final void onScrollFraction(double fractionVisible, boolean isFastScrolling) {
        if (isFastScrolling) {
            AppBarLayout appBarLayout = this.appBarLayout;


            if (!appBarLayout.isAttachedToWindow()) {
                return;
            }

            // The comparison is exact: only 0.0 takes the first branch, and any other fraction,
            // even 0.001, takes the second.
            if (fractionVisible == 0.0D) {
                appBarLayout.i(true, false);
                appBarLayout.m(false);
            } else {
                appBarLayout.i(false, false);
                appBarLayout.m(true);
            }
        }
    }

    public AppBarOffsetListener(AppBarLayout appBarLayout) {
        super();
        this.appBarLayout = appBarLayout;
    }

}

// Stand-in for androidx Fragment.AnimationInfo: a fragment's custom animations and postponed-transition state.
package unnamed;

import android.view.View;

public class FragmentAnimInfo {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int nextTransition;
    public boolean enterTransitionPostponed;
    public boolean postponed;
    public float finalAlpha = 1f;
    public View focusedView;
}

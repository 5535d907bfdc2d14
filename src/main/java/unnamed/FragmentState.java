/*
 * Record for one fragment: its index, two lifecycle stages and four animation ids.
 */
package unnamed;

public final class FragmentState {
    int index;

    public Fragment fragment;

    boolean fromLayout;

    LifecycleStage maxState;

    LifecycleStage currentState;

    int enterAnim;
    int exitAnim;
    int popExitAnim;
    int popEnterAnim;

    /**
     * Starts with all four animations at 0, both lifecycle stages at RESUMED, and fromLayout
     * false.
     */
    public FragmentState(int i, Fragment f) {
        this.enterAnim = 0;
        this.exitAnim = 0;
        this.popExitAnim = 0;
        this.popEnterAnim = 0;
        this.index = i;
        this.fragment = f;
        this.fromLayout = false;
        LifecycleStage s = LifecycleStage.RESUMED;
        this.currentState = s;
        this.maxState = s;
    }

    /**
     * Assigns nothing, so the numbers stay 0, fromLayout stays false, and the fragment and stages
     * stay null.
     */
    public FragmentState() {
    }

    /**
     * Same as the two-argument constructor except that fromLayout is true. The byte array is not
     * read.
     */
    public FragmentState(int index, Fragment fragment, byte[] stub) {
        enterAnim = 0;
        exitAnim = 0;
        popExitAnim = 0;
        popEnterAnim = 0;
        this.index = index;
        this.fragment = fragment;
        fromLayout = true;
        currentState = LifecycleStage.RESUMED;
        maxState = LifecycleStage.RESUMED;
    }

    public FragmentState(int state) {
    }
}

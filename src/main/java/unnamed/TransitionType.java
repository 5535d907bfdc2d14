package unnamed;

// How a pushed fragment animates in and out (anim resource ids; 0 for none).
public enum TransitionType {
    NONE(0, 0, 0, 0),
    DEFAULT(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out),
    SLIDE_UP(R.anim.slide_up_in, 0, 0, R.anim.slide_down_out);

    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;
    // the same animations under the names some callers use
    public final int enter;
    public final int exit;
    public final int popEnter;
    public final int popExit;
    // enter and exit under the names the navigator reads
    public final int f;
    public final int g;

    TransitionType(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.enterAnim = enter = enterAnim;
        this.exitAnim = exit = exitAnim;
        this.popEnterAnim = popEnter = popEnterAnim;
        this.popExitAnim = popExit = popExitAnim;
        this.f = enterAnim;
        this.g = exitAnim;
    }
}

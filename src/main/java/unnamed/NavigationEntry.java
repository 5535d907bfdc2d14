package unnamed;

// One entry of the fragment navigator's back stack: the fragment's tag and the transition it was shown with.
public final class NavigationEntry {
    public final String a;
    public final TransitionType b;

    public NavigationEntry(String tag, TransitionType transition) {
        this.a = tag;
        this.b = transition;
    }
}

package unnamed;

// A page part that can be switched off; a page without one counts as enabled.
public interface EnabledState {
    boolean isEnabled();
}

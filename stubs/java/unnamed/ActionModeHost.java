// Stand-in for appcompat's AppCompatCallback: told when a support action mode ends.
package unnamed;

public interface ActionModeHost {
    void onActionModeFinished(ActionModeBase mode);
}

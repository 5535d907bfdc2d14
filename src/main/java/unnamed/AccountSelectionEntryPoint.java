package unnamed;

// Entry point of the activity or application component (Hilt style) for account selection.
public interface AccountSelectionEntryPoint {
}

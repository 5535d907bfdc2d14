package unnamed;

// Entry point AccountSelectionEntryPoint.
public interface AccountSelectionEntryPoint {
}

package unnamed;

// ReportSettings.
public final class ReportSettings {
}

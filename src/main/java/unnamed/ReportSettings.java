package unnamed;

// Settings of a feedback report: how it is sent (mode 3 for the reports built here).
public final class ReportSettings {
    public int mode;
}

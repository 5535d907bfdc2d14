package unnamed;

// The date formats of the app's headers and details, each a pattern skeleton that the locale
// turns into its own order and separators.
public enum DateStyle {
    DAY_FORMAT_SAME_WEEK("EEEE"),
    DAY_FORMAT_SAME_YEAR("EEEMMMd"),
    DAY_FORMAT("EEEMMMdyyyy"),
    MONTH_FORMAT_SAME_YEAR("MMMM"),
    MONTH_FORMAT("MMMMyyyy"),
    SHORT_MONTH_FORMAT("MMM"),
    DAY_TIME_FORMAT("EEEMMMdjmm"),
    MONTH_DAY_YEAR_FORMAT("MMMdyyyy");

    public final String skeleton;

    DateStyle(String skeleton) {
        this.skeleton = skeleton;
    }
}

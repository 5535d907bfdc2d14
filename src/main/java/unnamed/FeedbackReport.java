/*
 * A mutable holder the caller fills field by field before handing it to the feedback screen. Only
 * the platform error report is fixed, at construction.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.List;

// A feedback report as the feedback screen takes it: the platform error report and what goes with it.
public final class FeedbackReport {
    public final ApplicationErrorReport errorReport;
    public Bitmap screenshot;
    public String description;
    public String packageName;
    public String accountName;
    public Bundle psdBundle;
    public String productId;
    public List psdFiles;
    public boolean excludeLogs;
    public ReportSettings settings;
    public Object logOptions;
    public boolean piiFree;
    public FeedbackDataSource dataSource;
    public String reportId;
    public boolean skipDialog;
    public long startTimeMillis;
    public boolean backgroundSend;
    public Object callback;
    public Object dialogTheme;

    /**
     * Every other field stays null, false or 0 until the caller assigns it.
     */
    public FeedbackReport(ApplicationErrorReport errorReport) {
        this.errorReport = errorReport;
    }
}

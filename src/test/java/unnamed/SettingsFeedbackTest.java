/*
 * Clicks the settings screen's "Send feedback" row and checks what is logged under two tags. The
 * test waits on the ClientEvents tag because that entry is the last thing checked. It then expects
 * a Feedback entry that names the settings source and carries the app's package name.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Toolbar;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The settings' "Send feedback" row hands a report to the feedback service (a stand-in
// that takes and logs it), and the sent report is logged as client event 6005.
@RunWith(RobolectricTestRunner.class)
public class SettingsFeedbackTest {
    @Test
    public void sendFeedbackHandsTheReportOver() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity settings = SettingsFaceGroupingTest.openSettings();
        StartTest.waitFor(() -> SettingsFaceGroupingTest.row(settings, "Send feedback") != null);

        SettingsFaceGroupingTest.row(settings, "Send feedback").performClick();
        // The Feedback entry is not polled on its own, so it must be logged by the time the client
        // event appears.
        StartTest.waitFor(() -> !ShadowLog.getLogsForTag("ClientEvents").isEmpty());

        // The report must both start with the settings tag and include the package name.
        assertTrue(ShadowLog.getLogsForTag("Feedback").stream()
                .anyMatch(log -> log.msg.startsWith("Report taken: [settings]") && log.msg.contains(context.getPackageName())));
        assertTrue(ShadowLog.getLogsForTag("ClientEvents").stream().anyMatch(log -> log.msg.startsWith("Event 6005")));
    }
}

/*
 * Drives face grouping from on to off. Consent is accepted and one row is put into table pt before
 * the settings screen opens. The test then clicks the row, confirms the dialog and runs the worker
 * by hand. Consent and the wipe request are read back through new FileLocator instances, so the
 * checks look at stored state rather than at the screen. The worker runs only once the wipe
 * request is seen, and afterwards both the rows and the request must be gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.widget.Switch;
import android.widget.Toolbar;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.settings.SettingsActivity;
import androidx.work.WorkerParameters;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// With face grouping on, turning its switch off asks for confirmation; "Turn off"
// revokes the consent, unchecks the switch and asks for the face data to be wiped; the next
// background run (the worker, as WorkManager runs it) wipes the people rows.
@RunWith(RobolectricTestRunner.class)
public class SettingsFaceGroupingOffTest {
    @Test
    public void turnOffFaceGroupingRevokesConsentAndWipes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Accepting consent first is what makes the switch start checked; get() waits for the
        // returned future, so the screen opens after the status is stored.
        new FileLocator(context).accept().get();
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        // With one row in pt, the final count of 0 shows the worker deleted something rather than
        // meeting an empty table.
        app.mediaDatabase().get().execSQL("INSERT INTO pt(b, d) VALUES (1, 'person1')");
        SettingsActivity settings = SettingsFaceGroupingTest.openSettings();
        StartTest.waitFor(() -> SettingsFaceGroupingTest.row(settings, "Face grouping") != null
                && faceSwitch(settings).isChecked());

        SettingsFaceGroupingTest.row(settings, "Face grouping").performClick();
        // The click does not flip the switch at once; it must first raise a showing AlertDialog,
        // and the switch is checked to stay on while the dialog waits.
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(faceSwitch(settings).isChecked());
        assertEquals(context.getString(2131952176), shadowOf(dialog).getTitle().toString());

        // Only the positive button goes on to revoke; the switch is polled because it unchecks
        // after the click returns.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.waitFor(() -> !faceSwitch(settings).isChecked());

        assertFalse(faceSwitch(settings).isChecked());
        assertEquals(ConsentStatus.REVOKED, new FileLocator(context).locateAsync().get());
        // The wipe request can be stored after the switch unchecks, so it is polled for before it
        // is asserted.
        StartTest.waitFor(() -> new FileLocator(context).faceDataWipeoutRequestedAt().isPresent());
        assertTrue(new FileLocator(context).faceDataWipeoutRequestedAt().isPresent());

        // Waits at most 10 seconds for the worker's future; a slow run fails with a timeout
        // instead of hanging the test.
        app.createWorker(BackgroundWorker.class).doWork(new WorkerParameters(UUID.randomUUID(), null)).get(10, TimeUnit.SECONDS);
        assertEquals(0, DatabaseUtils.queryNumEntries(app.mediaDatabase().get(), "pt"));
        assertFalse(new FileLocator(context).faceDataWipeoutRequestedAt().isPresent());
    }

    /**
     * The switch is the row's third child; when the row is absent, row() returns null and this
     * throws, so callers wait for the row first.
     */
    private static Switch faceSwitch(SettingsActivity settings) {
        return (Switch) SettingsFaceGroupingTest.row(settings, "Face grouping").getChildAt(2);
    }
}

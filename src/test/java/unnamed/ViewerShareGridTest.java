/*
 * Registers two fake apps that take shared images, opens the viewer and taps share, then waits for
 * the sheet dialog to hold three cells: one per app plus "More". It clicks the first cell and
 * checks that the started intent sends the shown photo to that app and that the sheet closes. The
 * apps must be installed before the sheet is built, since only registered activities can appear in
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.sharing.SingleAppView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// Without the device's share feature, the viewer's share button opens the app's own share
// sheet: a grid of the apps that take photos (and a "More" cell); a tap on one sends it the shown
// photo (ACTION_SEND with its URI) and closes the sheet.
@RunWith(RobolectricTestRunner.class)
public class ViewerShareGridTest {
    @Test
    public void shareSheetShowsAppsAndTapSendsThePhoto() throws Exception {
        // Both apps are registered before the viewer opens so the sheet finds them; Chat's
        // component is kept to check the target of the send intent.
        ComponentName chat = install("com.example.chat", "com.example.chat.SendActivity", "Chat");
        install("com.example.mail", "com.example.mail.ComposeActivity", "Mail");
        HomeActivity home = ViewerTest.openViewer();
        home.findViewById(R.id.one_up_share_button).performClick();
        // The dialog can exist before its cells are filled, so the wait also requires all three
        // cells.
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && SelectTest.find(sheet(), SingleAppView.class).size() == 3);
        // Kept so the test can later check that this same dialog closes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = SelectTest.shownTexts(sheet());
        assertTrue(texts.toString(), texts.containsAll(List.of("Chat", "Mail", "More")));

        // The test takes the first cell to be Chat and checks its text before clicking, so a
        // different order fails here instead of at the intent check.
        SingleAppView chatCell = SelectTest.find(sheet(), SingleAppView.class).get(0);
        assertTrue(SelectTest.shownTexts(chatCell).contains("Chat"));
        chatCell.performClick();
        // The start happens asynchronously; peeking waits without consuming it, then
        // getNextStartedActivity takes it.
        StartTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent send = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(chat, send.getComponent());
        assertEquals(ViewerShareTest.shownPhotoUri(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString());
        StartTest.waitFor(() -> !dialog.isShowing());
        assertTrue(!dialog.isShowing());
    }

    /**
     * Reads the latest dialog on each call.
     */
    private static View sheet() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    // Installs an app whose activity takes shared photos.
    static ComponentName install(String packageName, String className, String label) {
        ComponentName component = new ComponentName(packageName, className);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
        info.name = className;
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Exported, so the app's own code may start this activity.
        info.exported = true;
        shadowOf(pm).addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // An implicit start carries CATEGORY_DEFAULT, and a filter without it does not match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // The MIME type is fixed and valid, so a MalformedMimeTypeException is turned into an
            // AssertionError rather than declared.
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // Links the filter to the registered activity, so ACTION_SEND with an image type resolves
        // to it.
        shadowOf(pm).addIntentFilterForActivity(component, filter);
        return component;
    }
}

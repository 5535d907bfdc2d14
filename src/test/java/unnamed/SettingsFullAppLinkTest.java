/*
 * Clicks the full-app row in settings and checks the intent it starts. The intent must be a VIEW
 * of the store page, pinned to the store app's package and opening in a new task.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

// The settings' "Get the full gallery app" row opens the full app's page in the store app.
@RunWith(RobolectricTestRunner.class)
public class SettingsFullAppLinkTest {
    @Test
    public void fullAppRowOpensStorePage() {
        SettingsActivity settings = SettingsFaceGroupingTest.openSettings();
        StartTest.waitFor(() -> SettingsFaceGroupingTest.row(settings, "Get the full gallery app") != null);

        SettingsFaceGroupingTest.row(settings, "Get the full gallery app").performClick();

        // No wait comes before this: the click must start the activity before performClick
        // returns, or this is null and the next assertion fails.
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.google.android.apps.photos", started.getDataString());
        // Pinning the package means only that app may resolve the intent.
        assertEquals("com.android.vending", started.getPackage());
        // Tests the single flag bit, so other flags set on the intent do not matter.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}

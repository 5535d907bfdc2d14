/*
 * Starts Home, fires the toolbar menu's Settings item, and follows the resulting intent into the
 * settings screen. The intent is taken from Robolectric's record of started activities and used to
 * build the settings activity by hand. The test then waits for the fragment tagged
 * "settings_fragment" and checks its type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Toolbar;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The home toolbar's Settings item starts the settings screen, which shows its
// settings fragment.
@RunWith(RobolectricTestRunner.class)
public class HomeMenuSettingsTest {
    @Test
    public void homeMenuSettingsOpensSettingsScreen() {
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        // The Settings item must be visible before it is fired.
        assertTrue(toolbar.getMenu().findItem(R.id.home_menu_settings).isVisible());

        // performIdentifierAction returns true only when the item's action is handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.home_menu_settings, 0));

        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the captured intent, so it starts exactly as Home asked.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        StartTest.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("settings_fragment") != null);
        Fragment shown = settings.getSupportFragmentManager().findFragmentByTag("settings_fragment");
        // The fragment's string form goes into the failure message, which shows what was found
        // instead, null included.
        assertTrue(String.valueOf(shown), shown instanceof SettingsFragment);
        // The preference list sits in the screen's view, on screen.
        assertTrue(((SettingsFragment) shown).c.isShown());
    }
}

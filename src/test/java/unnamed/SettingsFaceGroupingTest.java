/*
 * Opens the settings screen through the home toolbar menu and checks that its rows and the face
 * grouping switch work. openSettings and row are shared helpers that other settings tests call, so
 * their lookup rules bind those tests too. row scans a fragment's views for a title, and the test
 * reads consent back from storage after a click.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The settings screen opened from the home menu shows its rows; turning face
// grouping on stores the user's consent and the switch shows on.
@RunWith(RobolectricTestRunner.class)
public class SettingsFaceGroupingTest {
    @Test
    public void faceGroupingSwitchStoresConsent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity settings = openSettings();
        // Both the fragment, found by tag, and the face row must exist; row() gives null until
        // both are ready.
        StartTest.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("settings_fragment") != null
                && row(settings, "Face grouping") != null);

        assertNotNull(row(settings, "Dark theme"));
        assertNotNull(row(settings, "Send feedback"));
        assertNotNull(row(settings, "Get the full gallery app"));
        ViewGroup faceRow = row(settings, "Face grouping");
        assertNotNull(faceRow);
        // A fresh app has no stored consent, so the switch at child index 2 starts unchecked.
        assertFalse(((Switch) faceRow.getChildAt(2)).isChecked());

        // The click goes to the whole row, not to the switch, and the switch state is polled
        // because it changes after the click returns.
        faceRow.performClick();
        StartTest.waitFor(() -> ((Switch) row(settings, "Face grouping").getChildAt(2)).isChecked());

        assertTrue(((Switch) row(settings, "Face grouping").getChildAt(2)).isChecked());
        // A new FileLocator reads the stored status, so this checks what was saved rather than
        // what the screen holds.
        assertEquals(ConsentStatus.ACCEPTED, new FileLocator(context).locateAsync().get());
    }

    // The app started, and its home menu's Settings: the settings screen it starts.
    static SettingsActivity openSettings() {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        // performIdentifierAction returns false when nothing handles the item, so a missing
        // settings entry fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.home_menu_settings, 0));
        // Takes the intent off the started-activity queue; a second call would not see it again.
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
    }

    /**
     * Returns null when the fragment is not yet added, when its c field is still null, or when no
     * child matches, so callers can poll until it is non-null.
     */
    static ViewGroup row(SettingsActivity settings, String title) {
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentByTag("settings_fragment");
        if (fragment == null || fragment.c == null) {
            return null;
        }
        ViewGroup list = fragment.c;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only direct children whose first child is a TextView count; contentEquals compares
            // text exactly, so any styled CharSequence still matches, and the first match wins.
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) instanceof TextView
                    && title.contentEquals(((TextView) ((ViewGroup) child).getChildAt(0)).getText())) {
                return (ViewGroup) child;
            }
        }
        return null;
    }
}

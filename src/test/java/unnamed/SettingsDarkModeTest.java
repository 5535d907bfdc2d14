package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.Switch;
import android.widget.Toolbar;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// Dark mode chosen in an earlier run holds from the app's start (home and settings are
// dark, the switch shows on); turning the switch off stores "follow the system", and the open
// screens (settings and home behind it) are made again in the light theme.
@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsDarkModeTest.DarkModeChosenBefore.class)
public class SettingsDarkModeTest {
    // The process starts with dark mode stored the way the settings store it.
    public static class DarkModeChosenBefore extends GalleryApplication {
        @Override
        public void onCreate() {
            // A new process holds no screens: those of the tests before it in this JVM, never
            // destroyed, are not made again when the night mode changes.
            ActivityDelegate.activeDelegates.clear();
            getSharedPreferences(getPackageName() + "_preferences", 0).edit()
                    .putInt("night_mode", 2).putBoolean("dark_mode", true).commit();
            super.onCreate();
        }
    }

    @Test
    public void darkModeHoldsFromStartAndTurnsOff() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        HomeActivity home = homeScreen.get();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        assertTrue(isNight(home));
        // Its theme is the dark one.
        assertTrue(darkTheme(home));

        ((Toolbar) home.findViewById(R.id.home_toolbar)).getMenu().performIdentifierAction(R.id.home_menu_settings, 0);
        ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SettingsActivity settings = settingsScreen.get();
        StartTest.waitFor(() -> SettingsFaceGroupingTest.row(settings, "Dark theme") != null);
        assertTrue(isNight(settings));
        assertTrue(darkSwitch(settings).isChecked());

        SettingsFaceGroupingTest.row(settings, "Dark theme").performClick();
        // The open screens, settings and home behind it, are made again in the light theme.
        StartTest.waitFor(() -> settingsScreen.get() != settings && homeScreen.get() != home
                && SettingsFaceGroupingTest.row(settingsScreen.get(), "Dark theme") != null);
        for (Activity screen : new Activity[] {settingsScreen.get(), homeScreen.get()}) {
            assertFalse(isNight(screen));
            assertFalse(darkTheme(screen));
        }
        assertFalse(darkSwitch(settingsScreen.get()).isChecked());
        assertEquals(-1, context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getInt("night_mode", 0));
    }

    private static boolean isNight(Activity activity) {
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private static boolean darkTheme(Activity activity) {
        android.util.TypedValue background = new android.util.TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        return android.graphics.Color.luminance(background.data) < 0.5f;
    }

    private static Switch darkSwitch(SettingsActivity settings) {
        return (Switch) SettingsFaceGroupingTest.row(settings, "Dark theme").getChildAt(2);
    }
}

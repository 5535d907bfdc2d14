package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import com.google.android.apps.photosgo.assassin.AssassinActivity;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// START-25: when the remote switch (stored as the app stores it) says "force_update", starting the
// app leads to the forced-update screen instead of Home; its button opens the app's store page.
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {
    @Test
    public void forceUpdateShowsUpdateScreenWithStoreLink() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(AppComponent.FLAGS_PREFS, 0).edit().putString(AppComponent.KILL_SWITCH_KEY, "force_update").commit();
        HomeActivity home = StartTest.launchHome();

        assertTrue(home.isFinishing());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AssassinActivity.class.getName(), started.getComponent().getClassName());
        AssassinActivity update = Robolectric.buildActivity(AssassinActivity.class, started).setup().get();
        assertTrue(update.findViewById(R.id.assassin_message).isShown());

        update.findViewById(R.id.assassin_update_button).performClick();

        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
        assertTrue(update.isFinishing());
    }
}

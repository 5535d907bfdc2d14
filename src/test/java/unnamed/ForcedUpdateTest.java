package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.apps.photosgo.assassin.AssassinActivity;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The flag server sends the remote switch "force_update" (the app's kill-switch flag);
// once it has arrived, starting the app leads to the forced-update screen instead of Home; its
// button opens the app's store page.
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {
    @Test
    public void forceUpdateShowsUpdateScreenWithStoreLink() {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        // Once the start's flags are in, the flag service's update broadcast brings the switch.
        TrashRestoreTest.awaitFlagServer();
        Bundle flags = new Bundle();
        flags.putString(AppComponent.KILL_SWITCH_KEY, "force_update");
        context.sendBroadcast(new Intent(FlagUpdateReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(FlagUpdateReceiver.EXTRA_PACKAGE, context.getPackageName()).putExtra(FlagUpdateReceiver.EXTRA_FLAGS, flags));
        StartTest.waitFor(() -> app.getName().equals("force_update"));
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

/*
 * Drives the app's launch activity three times over one application, so the consent that one start
 * stores is what the next start reads. Each start goes through start, which builds HomeActivity
 * from the package's launch intent. The dialog is found through onboarding, which returns null
 * when no fragment carries the dialog's tag. After each step the stored consent is read back by
 * waiting on FileLocator.locateAsync with get.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// The first start shows the onboarding dialog (its message and the location sources
// terms); Back there leaves the app without a consent; at the next start its Continue stores the
// face grouping consent and closes the dialog, and the start after that shows no dialog.
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void onboardingAsksForFaceGroupingConsent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The storage permissions are granted before the first start, so that start is not held at
        // the system's permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        HomeActivity first = start(context);
        StartTest.waitFor(() -> onboarding(first) != null && onboarding(first).isShowing());
        Dialog dialog = onboarding(first);
        String message = ((TextView) dialog.findViewById(R.id.onboarding_message)).getText().toString();
        // The expected text is the background message formatted with the app label string, so a
        // placeholder left unfilled fails the comparison.
        assertEquals(context.getString(R.string.onboarding_background_message, context.getString(R.string.onboarding_app_label)), message);
        assertTrue(((TextView) dialog.findViewById(R.id.location_sources_terms)).getText().length() > 0);

        // Back goes to the dialog itself as a single ACTION_DOWN event; the activity then finishes
        // and the consent stays UNKNOWN, so declining stores nothing.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(first.isFinishing());
        assertEquals(ConsentStatus.UNKNOWN, new FileLocator(context).locateAsync().get());

        HomeActivity second = start(context);
        StartTest.waitFor(() -> onboarding(second) != null && onboarding(second).isShowing());
        onboarding(second).findViewById(R.id.onboarding_button).performClick();
        // Only once the dialog has hidden does the test read the consent and expect ACCEPTED.
        StartTest.waitFor(() -> !onboarding(second).isShowing());
        assertEquals(ConsentStatus.ACCEPTED, new FileLocator(context).locateAsync().get());

        HomeActivity third = start(context);
        // The toolbar is awaited as a sign that Home is up; null then means no onboarding fragment
        // was added at all.
        StartTest.waitFor(() -> third.findViewById(R.id.home_toolbar) != null);
        assertNull(onboarding(third));
    }

    private static HomeActivity start(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup takes the activity through create, start and resume, so its fragments can be
        // looked up at once.
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    // The onboarding dialog that the activity shows, if any.
    private static Dialog onboarding(HomeActivity home) {
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag("onboarding_dialog");
        // The fragment's field c holds the dialog it shows.
        return shown == null ? null : ((FinishingDialogFragment) shown).c;
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.ExternalOneUpActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A view request without a photo falls back to Home with a message; Home shows it in a
// snackbar. A partner's entry (intent_source FROM_TIFFIN) opens Home on the Photos tab, even when
// Folders was the tab chosen last.
@RunWith(RobolectricTestRunner.class)
public class HomeSnackbarTest {
    @Test
    public void homeShowsPassedMessageAndPartnerEntryOpensPhotos() {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity first = StartTest.launchHome();
        StartTest.waitFor(() -> first.findViewById(R.id.home_toolbar) != null);
        first.findViewById(R.id.home_folders_tab).performClick();
        StartTest.waitFor(() -> TabRememberTest.shownTab(first) instanceof DeviceFoldersFragment);

        // Another app asks to view, with no photo: the viewer hands over to Home with a message.
        Intent view = new Intent(Intent.ACTION_VIEW).setClass(context, ExternalOneUpActivity.class);
        ExternalOneUpActivity viewer = Robolectric.buildActivity(ExternalOneUpActivity.class, view).setup().get();
        Intent toHome = shadowOf(viewer).getNextStartedActivity();
        assertNotNull(toHome);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        toHome.putExtra("intent_source", "FROM_TIFFIN");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        String message = context.getString(R.string.use_as_failed);
        StartTest.waitFor(() -> SelectTest.shownTexts(home.getWindow().getDecorView()).contains(message));
        assertTrue(SelectTest.shownTexts(home.getWindow().getDecorView()).toString(),
                SelectTest.shownTexts(home.getWindow().getDecorView()).contains(message));

        StartTest.waitFor(() -> TabRememberTest.shownTab(home) instanceof PhotoGridFragment);
        assertTrue(String.valueOf(TabRememberTest.shownTab(home)), TabRememberTest.shownTab(home) instanceof PhotoGridFragment);
        assertTrue(home.findViewById(R.id.home_photos_tab).isSelected());
    }
}

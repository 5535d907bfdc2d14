package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The viewer's "Use as" menu item offers the shown photo (ATTACH_DATA with the photo's
// URI) through a chooser to the apps that take one (here the app's own wallpaper activities).
@RunWith(RobolectricTestRunner.class)
public class ViewerUseAsTest {
    @Test
    public void useAsHandsThePhotoToTheApp() {
        HomeActivity home = ViewerTest.openViewer();
        Toolbar toolbar = home.findViewById(R.id.one_up_toolbar);
        StartTest.waitFor(() -> toolbar.getMenu().findItem(R.id.one_up_menu_use_as).isVisible());
        MenuItem useAs = toolbar.getMenu().findItem(R.id.one_up_menu_use_as);
        assertEquals("Use as", String.valueOf(useAs.getTitle()));

        toolbar.getMenu().performIdentifierAction(R.id.one_up_menu_use_as, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(ViewerShareTest.shownPhotoUri(), attach.getData().toString());
        assertTrue((attach.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.OneUpPagerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The single folder's overflow "Slideshow" opens the folder's first photo in the
// one-up viewer, which shows the next photo after a few seconds.
@RunWith(RobolectricTestRunner.class)
public class SlideshowTest {
    @Test
    public void slideshowShowsTheFolderPhotosOneAfterAnother() {
        Robolectric.setupContentProvider(FolderMenuTest.Holiday.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        Fragment folder = FolderMenuTest.openHoliday(home);

        Toolbar toolbar = folder.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.slideshow_menu, 0);
        // The viewer has loaded the folder's two photos.
        StartTest.waitFor(() -> shownMedia(home).equals("small.jpg")
                && ((OneUpPagerView) home.findViewById(R.id.oneup_pager)).getPageHost().selection.entries.size() == 2);
        assertEquals("small.jpg", shownMedia(home));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("large.jpg", shownMedia(home));
    }

    // The file name of the media on the page the viewer shows.
    private static String shownMedia(HomeActivity home) {
        OneUpPagerView pager = home.findViewById(R.id.oneup_pager);
        return pager == null ? "" : pager.getPageHost().currentMedia().map(m -> ((MediaItem2) m).fileName).orElse("").toString();
    }
}

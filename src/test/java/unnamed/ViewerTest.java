package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.OneUpPagerView;
import com.google.android.apps.photosgo.oneup.photo.OneUpPhotoView;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// VIEW-1: a tap on a photo tile opens the one-up viewer at that photo; a swipe shows the next one
// of its set (the Photos grid's media, newest first).
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    @Test
    public void tapOnTileOpensViewerAndSwipeShowsNext() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 2);
        List<SinglePhotoView> tiles = SelectTest.find(screen, SinglePhotoView.class);

        // The tile of beach2.jpg (the test media store lists it second).
        tiles.get(1).performClick();
        StartTest.waitFor(() -> shownMedia(home).equals("beach2.jpg") && loaded(home) == 2);
        assertEquals("beach2.jpg", shownMedia(home));
        assertEquals(2, loaded(home));
        assertShowsPhoto(home);

        // A swipe to the left shows the next photo of the set.
        RecyclerView pager = SelectTest.find(home.findViewById(R.id.oneup_pager), RecyclerView.class).get(0);
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        for (int x = 280; x >= 20; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 20, 200, 0));
        StartTest.waitFor(() -> shownMedia(home).equals("beach1.jpg"));
        assertEquals("beach1.jpg", shownMedia(home));
        assertShowsPhoto(home);
    }

    private static OneUpPagerPresenter pages(HomeActivity home) {
        View pager = home.findViewById(R.id.oneup_pager);
        return pager == null ? null : ((OneUpPagerView) pager).getPageHost();
    }

    // The file name of the media on the page the viewer shows.
    private static String shownMedia(HomeActivity home) {
        OneUpPagerPresenter pages = pages(home);
        return pages == null ? "" : pages.currentMedia().map(m -> ((MediaItem2) m).fileName).orElse("").toString();
    }

    // How many of the set's photos the viewer holds pages for.
    private static int loaded(HomeActivity home) {
        OneUpPagerPresenter pages = pages(home);
        return pages == null ? 0 : (int) pages.selection.entries.stream().filter(p -> p instanceof PairedMediaItem).count();
    }

    // The page in view shows a photo: its image view holds the decoded picture.
    private static void assertShowsPhoto(HomeActivity home) {
        boolean shown = false;
        for (OneUpPhotoView photo : SelectTest.find(home.findViewById(R.id.oneup_pager), OneUpPhotoView.class)) {
            if (photo.isShown() && photo.getGlobalVisibleRect(new android.graphics.Rect())) {
                for (ImageView image : SelectTest.find(photo, ImageView.class)) {
                    shown |= image.isShown() && image.getDrawable() != null;
                }
            }
        }
        assertTrue(shown);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.OneUpActionsView;
import com.google.android.apps.photosgo.oneup.OneUpPagerView;
import com.google.android.apps.photosgo.oneup.photo.OneUpPhotoView;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A tap on a photo tile opens the one-up viewer at that photo (its action row's buttons
// say what they do); a swipe shows the next one of its set (the Photos grid's media, newest first).
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    @Test
    public void tapOnTileOpensViewerAndSwipeShowsNext() {
        HomeActivity home = openViewer();
        assertEquals("beach2.jpg", shownMedia(home));
        assertEquals(2, loaded(home));
        StartTest.waitFor(() -> showsPhoto(home));
        assertTrue(showsPhoto(home));
        // Its action row's buttons say what they do.
        List<String> texts = SelectTest.shownTexts(home.findViewById(R.id.one_up_share_button).getRootView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("PDF", "Share", "Enhance", "Edit", "Delete")));

        swipeToNext(home);
        StartTest.waitFor(() -> shownMedia(home).equals("beach1.jpg"));
        assertEquals("beach1.jpg", shownMedia(home));
        // The page is bound again once it is current; its photo then loads anew.
        StartTest.waitFor(() -> showsPhoto(home));
        assertTrue(showsPhoto(home));
    }

    // The viewer's up arrow leaves it for the gallery; so does back.
    @Test
    public void upArrowAndBackLeaveTheViewer() {
        HomeActivity home = openViewer();
        View screen = home.getWindow().getDecorView();
        android.support.v7.widget.Toolbar toolbar = home.findViewById(R.id.one_up_toolbar);
        for (ImageButton button : SelectTest.find(toolbar, ImageButton.class)) {
            if (toolbar.getNavigationContentDescription().equals(button.getContentDescription())) {
                button.performClick();
            }
        }
        StartTest.waitFor(() -> home.findViewById(R.id.oneup_pager) == null);
        assertNull(home.findViewById(R.id.oneup_pager));
        assertTrue(SelectTest.find(screen, SinglePhotoView.class).get(1).isShown());
        // The closed viewer's data subscription stops listening on its keys at their next change.
        ContextHolder notifier = (ContextHolder) ((AppComponent) ((GalleryApplication) home.getApplication()).generatedComponent()).contextHolderProvider.get();
        notifier.notifyChanged(Futures.immediateFuture(null), "ONE_UP_FRAGMENT_DATA_SERVICE_KEY");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(org.robolectric.util.ReflectionHelpers.<java.util.Map>getField(notifier, "listeners").containsKey("ONE_UP_FRAGMENT_DATA_SERVICE_KEY"));

        SelectTest.find(screen, SinglePhotoView.class).get(1).performClick();
        StartTest.waitFor(() -> shownMedia(home).equals("beach2.jpg"));
        assertEquals("beach2.jpg", shownMedia(home));
        home.onBackPressed();
        StartTest.waitFor(() -> home.findViewById(R.id.oneup_pager) == null);
        assertNull(home.findViewById(R.id.oneup_pager));
        assertFalse(home.isFinishing());
        assertTrue(SelectTest.find(screen, SinglePhotoView.class).get(1).isShown());
    }

    // The viewer's Info menu item opens the sheet with the shown photo's details, its
    // path in the shared storage among them.
    @Test
    public void infoShowsDetails() {
        HomeActivity home = openViewer();
        View screen = home.getWindow().getDecorView();
        android.support.v7.widget.Toolbar toolbar = home.findViewById(R.id.one_up_toolbar);
        assertEquals("Info", String.valueOf(toolbar.getMenu().findItem(R.id.one_up_menu_info).getTitle()));
        toolbar.getMenu().performIdentifierAction(R.id.one_up_menu_info, 0);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("4 × 3"));
        List<String> texts = SelectTest.shownTexts(screen);
        assertTrue(texts.toString(), texts.contains("beach2.jpg"));
        assertTrue(texts.toString(), texts.contains("2.00 kB"));
        assertTrue(texts.toString(), texts.contains("4 × 3"));
        assertTrue(texts.toString(), texts.contains("/storage/emulated/0/Pictures/Holiday/beach2.jpg"));
    }

    // A tap on the photo hides the bars (toolbar, actions, system bars); another tap
    // shows them again. Back right after a tap, before it counts as one, simply leaves.
    @Test
    public void tapOnPhotoHidesAndShowsBars() {
        HomeActivity home = openViewer();
        View toolbar = home.findViewById(R.id.one_up_toolbar);
        View actions = SelectTest.find(home.getWindow().getDecorView(), OneUpActionsView.class).get(0);
        assertTrue(toolbar.isShown() && actions.isShown());
        StartTest.waitFor(() -> ViewerZoomTest.photo(home) != null && ViewerZoomTest.photo(home).width > 0);

        tap(home, () -> { });
        StartTest.waitFor(() -> !toolbar.isShown() && !actions.isShown());
        assertFalse(toolbar.isShown());
        assertFalse(actions.isShown());
        assertTrue((home.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);

        tap(home, () -> { });
        StartTest.waitFor(() -> toolbar.isShown() && actions.isShown());
        assertTrue(toolbar.isShown() && actions.isShown());
        assertEquals(0, home.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);

        tap(home, home::onBackPressed);
        StartTest.waitFor(() -> home.findViewById(R.id.oneup_pager) == null);
        assertNull(home.findViewById(R.id.oneup_pager));
    }

    // A tap on the photo fades the toolbar out, and the bars then stay hidden.
    @Test
    public void tapOnPhotoFadesBarsOut() {
        HomeActivity home = openViewer();
        View toolbar = home.findViewById(R.id.one_up_toolbar);
        StartTest.waitFor(() -> ViewerZoomTest.photo(home) != null && ViewerZoomTest.photo(home).width > 0);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        tap(home, () -> { });
        Animation fade = ((View) toolbar.getParent()).getAnimation();
        Transformation t = new Transformation();
        long now = AnimationUtils.currentAnimationTimeMillis();
        fade.getTransformation(now, t);
        assertEquals(1f, t.getAlpha(), 0.01f);
        fade.getTransformation(now + fade.getDuration(), t);
        assertEquals(0f, t.getAlpha(), 0.01f);
        StartTest.waitFor(() -> !toolbar.isShown());
        assertFalse(toolbar.isShown());
    }

    // The viewer's delete button (the view its controller wires as "OneUp delete") asks to
    // move the shown photo to the trash; confirmed, its file goes to the app's trash folder, the
    // media store no longer lists it and the viewer shows another photo of the set.
    @Test
    public void deleteMovesShownPhotoToTrash() throws Exception {
        SelectTest.PhotosProvider store = Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        for (long id = 1; id <= 3; id++) {
            SelectTest.PhotosProvider.file(id).getParentFile().mkdirs();
            java.nio.file.Files.write(SelectTest.PhotosProvider.file(id).toPath(), new byte[] {1, 2, 3});
        }
        HomeActivity home = StartTest.launchHome();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 3);
        SelectTest.find(screen, SinglePhotoView.class).get(0).performClick();
        StartTest.waitFor(() -> shownMedia(home).equals("photo1.jpg") && home.findViewById(R.id.one_up_delete_button).isShown());

        home.findViewById(R.id.one_up_delete_button).performClick();
        StartTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog confirm = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(SelectTest.shownTexts(confirm.getWindow().getDecorView()).contains("Move 1 item to trash?"));
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        java.io.File trash = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "trash");
        StartTest.waitFor(() -> new java.io.File(trash, "1").isFile());
        assertTrue(new java.io.File(trash, "1").isFile());
        assertFalse(SelectTest.PhotosProvider.file(1).exists());
        assertTrue(SelectTest.PhotosProvider.file(3).exists());
        // the media store no longer lists it; the viewer, on the set's last photo, goes on to the
        // one before
        StartTest.waitFor(() -> shownMedia(home).equals("photo2.jpg") && loaded(home) == 2);
        assertTrue("still in the media store", store.deleted.contains(1L));
        assertEquals("photo2.jpg", shownMedia(home));
        assertEquals(2, loaded(home));
    }

    // A finger's tap in the middle of the screen, then what the user does meanwhile; it counts as
    // one tap once no second one follows.
    private static void tap(HomeActivity home, Runnable meanwhile) {
        View screen = home.getWindow().getDecorView();
        float x = screen.getWidth() / 2f;
        float y = screen.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        meanwhile.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
    }

    // A swipe to the left: the viewer's next page.
    static void swipeToNext(android.app.Activity home) {
        RecyclerView pager = SelectTest.find(home.findViewById(R.id.oneup_pager), RecyclerView.class).get(0);
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        for (int x = 280; x >= 20; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 20, 200, 0));
    }

    // Starts the app and taps the tile of beach2.jpg (the test media store lists it second); the
    // viewer has loaded the set's two photos.
    static HomeActivity openViewer() {
        return openViewer(FoldersTest.Media.class);
    }

    // The same, with another store of the two Holiday photos.
    static HomeActivity openViewer(Class<? extends FoldersTest.Media> media) {
        Robolectric.setupContentProvider(media, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        View screen = home.getWindow().getDecorView();
        // The loaded photos (under their date header), not the placeholder page shown before the load.
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 2
                && SelectTest.shownTexts(screen).stream().anyMatch(text -> text.contains("2020")));
        SelectTest.find(screen, SinglePhotoView.class).get(1).performClick();
        StartTest.waitFor(() -> shownMedia(home).equals("beach2.jpg") && loaded(home) == 2 && showsPhoto(home));
        return home;
    }

    private static OneUpPagerPresenter pages(HomeActivity home) {
        View pager = home.findViewById(R.id.oneup_pager);
        return pager == null ? null : ((OneUpPagerView) pager).getPageHost();
    }

    // The file name of the media on the page the viewer shows.
    static String shownMedia(HomeActivity home) {
        OneUpPagerPresenter pages = pages(home);
        return pages == null ? "" : pages.currentMedia().map(m -> ((MediaItem2) m).fileName).orElse("").toString();
    }

    // How many of the set's photos the viewer holds pages for.
    static int loaded(HomeActivity home) {
        OneUpPagerPresenter pages = pages(home);
        return pages == null ? 0 : (int) pages.selection.entries.stream().filter(p -> p instanceof PairedMediaItem).count();
    }

    // The page in view shows a photo: its image view holds the decoded picture.
    static boolean showsPhoto(android.app.Activity home) {
        boolean shown = false;
        for (OneUpPhotoView photo : SelectTest.find(home.findViewById(R.id.oneup_pager), OneUpPhotoView.class)) {
            if (photo.isShown() && photo.getGlobalVisibleRect(new android.graphics.Rect())) {
                for (ImageView image : SelectTest.find(photo, ImageView.class)) {
                    shown |= image.isShown() && image.getDrawable() != null;
                }
            }
        }
        return shown;
    }
}

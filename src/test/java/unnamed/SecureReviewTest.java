package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.oneup.ExternalOneUpActivity;
import com.google.android.apps.photosgo.oneup.secure.unlock.UnlockActivity;
import com.google.android.apps.photosgo.oneup.unlock.OneUpUnlockView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowKeyguardManager;

// On a locked device the camera hands over the photo just taken for a secure
// review (REVIEW_SECURE with the session's ids, two shots): the viewer shows them, followed by the
// "unlock to see more" page; a tap there goes through the unlock screen, and once the device is
// unlocked the last shot opens again in a normal review (the whole gallery).
@RunWith(RobolectricTestRunner.class)
public class SecureReviewTest {
    @Test
    public void unlockPageLeadsToTheFullReview() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        ShadowKeyguardManager keyguard = shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class));
        keyguard.setKeyguardLocked(true);
        keyguard.setIsDeviceSecure(true);
        Intent review = new Intent("android.provider.action.REVIEW_SECURE")
                .setDataAndType(Uri.parse("content://media/external/file/3"), "image/jpeg")
                .putExtra("com.google.android.apps.photos.api.secure_mode_ids", new long[] {3, 2});
        ExternalOneUpActivity viewer = Robolectric.buildActivity(ExternalOneUpActivity.class, review).setup().get();
        View screen = viewer.getWindow().getDecorView();
        StartTest.waitFor(() -> ExternalViewTest.shown(viewer).equals("photo3.jpg"));
        assertEquals("photo3.jpg", ExternalViewTest.shown(viewer));

        // A swipe to the left shows the session's other shot, another the unlock page.
        ViewerTest.swipeToNext(viewer);
        StartTest.waitFor(() -> ExternalViewTest.shown(viewer).equals("photo2.jpg"));
        assertEquals("photo2.jpg", ExternalViewTest.shown(viewer));
        ViewerTest.swipeToNext(viewer);
        StartTest.waitFor(() -> !SelectTest.find(screen, OneUpUnlockView.class).isEmpty()
                && ExternalViewTest.shown(viewer).isEmpty());

        SelectTest.find(screen, OneUpUnlockView.class).get(0).performClick();
        StartTest.waitFor(viewer::isFinishing);
        Intent toUnlock = shadowOf(viewer).getNextStartedActivity();
        assertEquals(UnlockActivity.class.getName(), toUnlock.getComponent().getClassName());

        UnlockActivity unlock = Robolectric.buildActivity(UnlockActivity.class, toUnlock).setup().get();
        keyguard.setKeyguardLocked(false);
        assertTrue(unlock.isFinishing());
        Intent next = shadowOf(unlock).getNextStartedActivity();
        assertEquals("com.android.camera.action.REVIEW", next.getAction());
        assertEquals(viewer.getPackageName(), next.getPackage());
        assertTrue(next.getDataString(), next.getDataString().endsWith("/2"));
    }
}

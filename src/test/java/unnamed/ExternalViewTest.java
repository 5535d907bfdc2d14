package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.oneup.ExternalOneUpActivity;
import com.google.android.apps.photosgo.oneup.OneUpPagerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// START-20 / VIEW-3: another app hands over a photo (ACTION_VIEW with its media store uri); the
// viewer opens on it (from API 30 its set is the handed-over media).
@RunWith(RobolectricTestRunner.class)
public class ExternalViewTest {
    @Test
    public void viewIntentShowsThePhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse("content://media/external/file/2"), "image/jpeg");
        ExternalOneUpActivity activity = Robolectric.buildActivity(ExternalOneUpActivity.class, view).setup().get();
        StartTest.waitFor(() -> shown(activity).equals("photo2.jpg"));
        assertEquals("photo2.jpg", shown(activity));
        assertEquals(1, loaded(activity));
    }

    static String shown(ExternalOneUpActivity activity) {
        View pager = activity.findViewById(R.id.oneup_pager);
        return pager == null ? "" : ((OneUpPagerView) pager).getPageHost().currentMedia()
                .map(m -> ((MediaItem2) m).fileName).orElse("").toString();
    }

    private static int loaded(ExternalOneUpActivity activity) {
        View pager = activity.findViewById(R.id.oneup_pager);
        if (pager == null) {
            return 0;
        }
        OneUpPagerPresenter pages = ((OneUpPagerView) pager).getPageHost();
        return (int) pages.selection.entries.stream().filter(p -> p instanceof PairedMediaItem).count();
    }
}

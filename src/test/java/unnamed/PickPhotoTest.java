package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import com.google.android.apps.photosgo.picker.ExternalPickerActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// START-21 / VIEW-20: another app asks for a photo (GET_CONTENT image/*); the picker shows the
// photos, a tap on one returns its content uri, readable by the caller.
@RunWith(RobolectricTestRunner.class)
public class PickPhotoTest {
    @Test
    public void getContentReturnsTappedPhoto() {
        Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .setClass(RuntimeEnvironment.getApplication(), ExternalPickerActivity.class);

        ExternalPickerActivity picker = Robolectric.buildActivity(ExternalPickerActivity.class, pick).setup().get();
        View screen = picker.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 3);
        List<SinglePhotoView> tiles = SelectTest.find(screen, SinglePhotoView.class);
        assertEquals(3, tiles.size());

        tiles.get(0).performClick();
        StartTest.waitFor(picker::isFinishing);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertNotNull(result);
        assertTrue(result.getDataString(), result.getDataString().startsWith("content://media/"));
        assertTrue((result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}

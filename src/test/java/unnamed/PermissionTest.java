package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

// A first start without the media permissions asks for them once; refused (an empty answer
// is none), Home shows the "Allow access" prompt; its button asks again, and once granted the Photos
// grid loads.
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    @Test
    public void firstStartAsksAndAllowAccessLoadsTheGrid() {
        Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        View screen = home.getWindow().getDecorView();
        ShadowActivity shadow = shadowOf(home);
        StartTest.waitFor(() -> shadow.getLastRequestedPermission() != null);
        // Until the user answers no prompt shows, nor after an empty answer (an interrupted request).
        assertNull(home.findViewById(R.id.home_permission_grant));
        home.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE, new String[0], new int[0]);
        StartTest.waitFor(() -> true);
        assertNull(home.findViewById(R.id.home_permission_grant));
        // An empty answer to another request still reaches the screens, which know no other code.
        assertThrows(IllegalArgumentException.class, () -> home.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE + 1, new String[0], new int[0]));

        // The system asks; the user refuses: the "Allow access" prompt shows.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertNotNull(asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(PermissionHelper.STORAGE_PERMISSIONS)));
        answer(home, asked, PackageManager.PERMISSION_DENIED);
        StartTest.waitFor(() -> home.findViewById(R.id.home_permission_grant) != null);
        Button allow = home.findViewById(R.id.home_permission_grant);
        assertTrue(allow.isShown());
        assertEquals("Allow access", allow.getText().toString());
        assertTrue(SelectTest.shownTexts(screen).contains("Allow access to your photos and videos to see them here."));

        // After a refusal the system shows the rationale, so the button asks again.
        for (String permission : PermissionHelper.PERMISSIONS_API_33) {
            shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        allow.performClick();
        ShadowActivity.PermissionsRequest again = shadow.getLastRequestedPermission();
        assertTrue(again != null && again != asked);
        assertEquals(PermissionHelper.REQUEST_CODE, again.requestCode);

        // Granted: the prompt goes and the grid shows the media store's photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(again.requestedPermissions);
        answer(home, again, PackageManager.PERMISSION_GRANTED);
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 3);
        assertEquals(3, SelectTest.find(screen, SinglePhotoView.class).size());
        assertNull(home.findViewById(R.id.home_permission_grant));
    }

    // The system's answer, delivered to the activity as the system does.
    private static void answer(HomeActivity home, ShadowActivity.PermissionsRequest request, int result) {
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}

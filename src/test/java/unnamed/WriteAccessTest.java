package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

// The app may not write the folder's photos (another app's media): "Delete all"
// in the Holiday folder asks the system for write access to the two photos (MediaStore's write
// request); once the user allows it, the photos are deleted from the media store.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WriteAccessTest.NoWriteAccess.class)
public class WriteAccessTest {
    // The device: the app holds no write access to media it does not own.
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class NoWriteAccess extends ShadowContextImpl {
        @Implementation
        protected int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
            return PackageManager.PERMISSION_DENIED;
        }
    }

    // The media store answers a write request with the system's consent screen, and keeps the uris
    // asked for.
    public static class ConsentingMedia extends FolderDeleteAllTest.DeletingMedia {
        static final Set<Long> asked = new TreeSet<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if (!"create_write_request".equals(method)) {
                return null;
            }
            ClipData uris = extras.getParcelable("clip_data");
            for (int i = 0; i < uris.getItemCount(); i++) {
                asked.add(ContentUris.parseId(uris.getItemAt(i).getUri()));
            }
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                    new Intent("android.provider.action.WRITE_REQUEST"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    @Test
    public void deleteAsksForWriteAccessAndDeletesOnceAllowed() {
        // The write request's batch size, as the flag server sends it at the app's start.
        TrashRestoreTest.awaitFlagServer();
        Robolectric.setupContentProvider(ConsentingMedia.class, MediaStore.AUTHORITY);
        ConsentingMedia.asked.clear();
        FolderDeleteAllTest.DeletingMedia.deleted.clear();
        HomeActivity home = FolderDeleteAllTest.deleteAllConfirmed();

        // The system's consent screen is started for the two photos; nothing is deleted yet.
        ShadowActivity screen = shadowOf(home);
        StartTest.waitFor(() -> screen.getLastIntentSenderRequest() != null);
        assertEquals(new TreeSet<>(List.of(1L, 2L)), ConsentingMedia.asked);
        assertTrue(FolderDeleteAllTest.DeletingMedia.deleted.isEmpty());

        // The user allows it.
        screen.callOnActivityResult(screen.getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        View root = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.shownTexts(root).contains("Deleted from this device"));
        assertEquals(new TreeSet<>(List.of(1L, 2L)), FolderDeleteAllTest.DeletingMedia.deleted);
    }
}

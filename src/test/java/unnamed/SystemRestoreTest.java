package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

// manage-2: in the trash, a selected photo of the system trash is restored through the system:
// Restore asks for the system's consent to take it out of the trash (MediaStore's trash request
// with is_trashed=0); once the user allows it, the trash says "Restored".
@RunWith(RobolectricTestRunner.class)
public class SystemRestoreTest {
    // The media store with one trashed photo; it answers a trash request with the system's consent
    // screen and keeps what was asked.
    public static class RestoringMedia extends TrashTest.TrashedMediaProvider {
        static final List<String> asked = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            ClipData uris = extras.getParcelable("clip_data");
            ContentValues values = extras.getParcelable("content_values");
            for (int i = 0; i < uris.getItemCount(); i++) {
                asked.add(method + " " + ContentUris.parseId(uris.getItemAt(i).getUri()) + " " + values);
            }
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                    new Intent("android.provider.action.TRASH_REQUEST"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    @Test
    public void restoreAsksTheSystemAndRestoresOnceAllowed() {
        Context context = RuntimeEnvironment.getApplication();
        // The batch sizes of the system request and of the media table update, as the flag server
        // sends them.
        context.getSharedPreferences("flags_storage", Context.MODE_PRIVATE).edit()
                .putLong("com.google.android.apps.photosgo/45351758", 100L).commit();
        context.getSharedPreferences("flags_trash", Context.MODE_PRIVATE).edit()
                .putLong("com.google.android.apps.photosgo/45354197", 100L).commit();
        Robolectric.setupContentProvider(RestoringMedia.class, MediaStore.AUTHORITY);
        RestoringMedia.asked.clear();
        HomeActivity home = TrashTest.openTrash();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).stream().anyMatch(View::isShown));

        Toolbar toolbar = home.findViewById(R.id.trash_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.trash_menu_select, 0);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Select items"));
        SelectTest.find(screen, SinglePhotoView.class).stream().filter(View::isShown).findFirst().get().performClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("1"));
        android.widget.ActionMenuView bar = SelectTest.find(screen, android.widget.ActionMenuView.class).get(0);
        bar.getMenu().performIdentifierAction(R.id.restore, 0);

        ShadowActivity activity = shadowOf(home);
        StartTest.waitFor(() -> activity.getLastIntentSenderRequest() != null);
        assertEquals(List.of("create_trash_request 7 is_trashed=0"), RestoringMedia.asked);
        // The user allows it.
        activity.callOnActivityResult(activity.getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Restored"));
        assertTrue(SelectTest.shownTexts(screen).toString(), SelectTest.shownTexts(screen).contains("Restored"));
    }
}

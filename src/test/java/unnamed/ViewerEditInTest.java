package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// With another photo editor installed, the viewer's "Edit in" menu item opens
// the shown photo in it (ACTION_EDIT, started for a result); when the editor returns the edited
// photo, the viewer starts reloading it and stays on it. (The reload's sync of the app's media
// table stops at MediaRecord.toContentValues: its column names are blank, so the edited item is
// not read back.)
@RunWith(RobolectricTestRunner.class)
public class ViewerEditInTest {
    @Test
    public void editInOpensTheEditorApp() throws Exception {
        ComponentName editor = new ComponentName("com.example.editor", "com.example.editor.EditActivity");
        install(editor, Intent.ACTION_EDIT, "Retouch");
        HomeActivity home = ViewerTest.openViewer();
        Toolbar toolbar = home.findViewById(R.id.one_up_toolbar);
        StartTest.waitFor(() -> toolbar.getMenu().findItem(R.id.one_up_menu_edit).isVisible());
        assertEquals("Edit in Retouch", String.valueOf(toolbar.getMenu().findItem(R.id.one_up_menu_edit).getTitle()));

        toolbar.getMenu().performIdentifierAction(R.id.one_up_menu_edit, 0);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(R.id.external_editing_request_code, started.requestCode);
        Intent edit = started.intent;
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals(editor, edit.getComponent());
        assertEquals(ViewerShareTest.shownPhotoUri(), edit.getData().toString());

        // The editor returns the edited photo: the viewer reloads it and stays on it.
        shadowOf(home).receiveResult(edit, Activity.RESULT_OK, new Intent().setData(edit.getData()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("beach2.jpg", ViewerTest.shownMedia(home));
        assertTrue(ViewerTest.showsPhoto(home));
    }

    // Installs an app whose activity takes images with the given action.
    private static void install(ComponentName component, String action, String label) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
        info.name = component.getClassName();
        info.packageName = component.getPackageName();
        info.nonLocalizedLabel = label;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = component.getPackageName();
        info.exported = true;
        shadowOf(pm).addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(pm).addIntentFilterForActivity(component, filter);
    }
}

package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// manage-7 / START-5: the home menu's Trash item opens the trash screen; an empty trash shows its
// empty state.
@RunWith(RobolectricTestRunner.class)
public class TrashTest {
    @Test
    public void trashMenuItemOpensTrashScreen() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);

        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.home_menu_trash).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.home_menu_trash, 0);
        StartTest.waitFor(() -> home.findViewById(R.id.trash_toolbar) != null);

        assertTrue(home.findViewById(R.id.trash_toolbar).isShown());
        // Nothing is in the trash: the grid shows the empty-trash text.
        TextView empty = home.findViewById(R.id.trash_empty_view);
        assertTrue(empty.isShown());
        assertTrue(String.valueOf(empty.getText()), empty.getText().toString().startsWith("Trash is empty"));
    }
}

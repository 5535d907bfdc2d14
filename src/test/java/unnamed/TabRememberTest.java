/*
 * Launches the home activity twice in one test. The first launch taps the Folders tab and waits
 * until that tab is shown. The second launch checks the content container's fragment and both
 * tabs' selected states. Each wait polls shownTab, which still answers before the host fragment
 * exists.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The tab chosen last is remembered; the next start of the app opens on it.
@RunWith(RobolectricTestRunner.class)
public class TabRememberTest {
    @Test
    public void nextStartOpensTheTabChosenLast() {
        HomeActivity first = StartTest.launchHome();
        StartTest.waitFor(() -> first.findViewById(R.id.home_toolbar) != null);
        ((TextView) first.findViewById(R.id.home_folders_tab)).performClick();
        StartTest.waitFor(() -> shownTab(first) instanceof DeviceFoldersFragment);
        assertTrue(shownTab(first) instanceof DeviceFoldersFragment);

        HomeActivity next = StartTest.launchHome();
        StartTest.waitFor(() -> shownTab(next) != null);
        assertTrue(String.valueOf(shownTab(next)), shownTab(next) instanceof DeviceFoldersFragment);
        assertTrue(next.findViewById(R.id.home_folders_tab).isSelected());
        assertTrue(!next.findViewById(R.id.home_photos_tab).isSelected());
    }

    /**
     * Looks in the child manager of the activity's first fragment. Returns null while the activity
     * has no fragments yet, so callers can poll it safely.
     */
    static Fragment shownTab(HomeActivity home) {
        java.util.List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null
                : fragments.get(0).getChildManager().findFragmentById(R.id.home_content_container);
    }
}

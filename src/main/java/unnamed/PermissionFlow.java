/*
 * Keeps one Home screen's read-permission state (NOT_ASKED, ASKING, GRANTED, DENIED) and the
 * permission-needed panel in step with it. attach is called with the Home fragment; it checks the
 * permission and asks only from NOT_ASKED. onResult takes the answer from outside. Both end in
 * update, which adds the panel in DENIED and removes it in any other state, and does nothing until
 * the fragment has a root view. On a fresh grant the tab shown is also handed a granted result so
 * it can load.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

// Home's start-up read-permission steps: ask once when Home shows without the permission; on a
// refusal show a "permission needed" panel whose button asks again or opens the app settings.
public final class PermissionFlow {
    static final int NOT_ASKED = 1;
    static final int ASKING = 2;
    static final int GRANTED = 3;
    static final int DENIED = 4;

    private int state = NOT_ASKED;
    private HomeFragment fragment;
    private View panel;

    public int state() {
        return state;
    }

    public void attach(HomeFragment fragment) {
        this.fragment = fragment;
        if (PermissionHelper.hasPermissions(fragment.getContext())) {
            state = GRANTED;
        } else if (state == NOT_ASKED) {
            state = ASKING;
            PermissionHelper.requestPermissions(fragment);
        } else if (state == GRANTED) {
            // Taken away in the settings while Home was in the background.
            state = DENIED;
        }
        update();
    }

    // 3: granted, 4: denied.
    public void onResult(int result) {
        int before = state;
        state = result;
        update();
        if (result == GRANTED && before != GRANTED && fragment != null) {
            // The tab shown asked at its start and was refused: it gets the grant and loads.
            Fragment tab = fragment.getChildManager().findFragmentById(R.id.home_content_container);
            if (tab != null) {
                String[] permissions = PermissionHelper.STORAGE_PERMISSIONS;
                // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so
                // every permission reads as granted to the tab.
                tab.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE, permissions, new int[permissions.length]);
            }
        }
    }

    private void update() {
        if (fragment == null || fragment.rootView == null) {
            return;
        }
        if (state == DENIED) {
            showPanel();
        } else if (panel != null && panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
            panel = null;
        }
    }

    private void showPanel() {
        // Stops attach and repeated DENIED results from stacking a second panel on the first.
        if (panel != null && panel.getParent() != null) {
            return;
        }
        ViewGroup host = fragment.rootView.findViewById(R.id.home_snackbar_anchor);
        if (host == null) {
            return;
        }
        Context context = host.getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xFFFFFFFF);
        // Clickable, so taps on the white cover are taken by it and do not reach the Home content
        // beneath.
        box.setClickable(true);
        TextView message = new TextView(context);
        message.setText(R.string.home_permission_needed);
        message.setGravity(Gravity.CENTER);
        Button grant = new Button(context);
        grant.setId(R.id.home_permission_grant);
        grant.setText(R.string.home_permission_grant);
        grant.setOnClickListener(new ClickActionListener(fragment.peer(), 6));
        box.addView(message);
        box.addView(grant);
        host.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        panel = box;
    }
}

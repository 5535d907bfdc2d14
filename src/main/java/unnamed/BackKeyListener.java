/*
 * Dialog key listener that consumes only key code 4, finishing and removing the host activity's
 * task through the peer's fragment; any other key returns false and is passed on.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final FragmentPeer fragmentPeer;

    public BackKeyListener(FragmentPeer fragmentPeer) {
        this.fragmentPeer = fragmentPeer;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i != 4) {
            return false;
        }
        this.fragmentPeer.fragment.B().finishAndRemoveTask();
        return true;
    }
}

/*
 * On every click, sends a new ClickEvent from the clicked view through Checks.sendEvent.
 */
package unnamed;

import android.view.View;

public final class NavigateUpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        Checks.sendEvent(new ClickEvent(0), view);
    }
}

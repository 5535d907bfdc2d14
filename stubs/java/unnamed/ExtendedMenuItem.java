// Stand-in for androidx SupportMenuItem: a menu item of the support menus.
package unnamed;

import android.view.MenuItem;

public interface ExtendedMenuItem extends MenuItem {
}

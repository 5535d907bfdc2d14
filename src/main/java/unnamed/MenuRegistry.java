package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import java.util.LinkedHashMap;
import java.util.Map;

// Hands a screen's options-menu items to the controllers that manage them: a controller is added
// for an item id; when the menu is created each controller gets its item.
public final class MenuRegistry {
    private final Map<Integer, EditMenuController> providers = new LinkedHashMap<>();

    public void addMenuProvider(int itemId, EditMenuController provider) {
        providers.put(itemId, provider);
    }

    public void removeMenuProvider(int itemId) {
        providers.remove(itemId);
    }

    // Called when the menu has been created or prepared.
    public void onMenuReady(Menu menu) {
        for (Map.Entry<Integer, EditMenuController> e : providers.entrySet()) {
            MenuItem item = menu.findItem(e.getKey());
            if (item != null) {
                e.getValue().menuItem = item;
            }
        }
    }
}

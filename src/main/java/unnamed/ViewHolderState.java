/*
 * Holds the state of one window-feature panel, identified by featureId: its views, position,
 * visibility flags and menu. setMenu keeps the single menuPresenter attached only to the current
 * menu.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class ViewHolderState {
    public MenuBuilder menu;
    final int featureId;
    int windowAnimations;
    boolean isHidden;
    PanelPresenter menuPresenter;
    boolean isInvalidated;
    int xPos;
    View contentView;
    ViewGroup container;
    int yPos;
    boolean isHandled;
    boolean isPrepared;
    boolean isVisible;
    Bundle savedState;
    View panelView;
    Context context;

    public ViewHolderState(int featureId) {
        this.featureId = featureId;
        isHidden = false;
    }

    final void setMenu(MenuBuilder menuBuilder) {
        MenuBuilder currentMenu = menu;
        // Setting the same menu is a no-op. Otherwise the presenter leaves the old menu before
        // joining the new one, so it is never on two menus at once. A null new menu only detaches,
        // and a null presenter attaches nothing.
        if (menuBuilder != currentMenu) {
            if (currentMenu != null) {
                currentMenu.removePresenter(menuPresenter);
            }
            menu = menuBuilder;
            if (menuBuilder != null) {
                PanelPresenter presenter = menuPresenter;
                if (presenter != null) {
                    menuBuilder.addPresenter(presenter);
                }
            }
        }
    }
}

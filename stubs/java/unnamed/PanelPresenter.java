// Stand-in for appcompat's MenuPresenter: shows a MenuBuilder's items and hears when it changes or closes.
package unnamed;

public interface PanelPresenter {
    void updateMenuView(boolean cleared);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}

// Stand-in for appcompat's ActionMenuPresenter as its overflow popup sees it: the menu, the open popup and the popup's callback.
package unnamed;

public class OverflowMenu {
    public MenuBuilder menu;
    public PopupMenu activePopup;
    public Object popupOption;
}

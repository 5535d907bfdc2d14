/*
 * Applies or remembers visibility for the peer's three menu items. Each setter shows and enables
 * an item that exists, or stores the flag for inflateToolbar to apply once the item is found.
 */
package unnamed;

import android.view.MenuItem;

final class MenuVisibility
{
    /**
     * Read only when an item is first found. They default to false, so an item inflated before any
     * tab state is set starts hidden.
     */
    public boolean primaryVisible;
    public boolean optionalVisible;
    public boolean secondaryVisible;
    final HomeFragmentPeer peer;
    
    public MenuVisibility(final HomeFragmentPeer peer) {
        this.peer = peer;
    }
    
    /**
     * Keeps the enabled state equal to visibility.
     */
    public static final void setItemVisibility(final MenuItem menuItem, final boolean visible) {
        menuItem.setVisible(visible);
        menuItem.setEnabled(visible);
    }
    
    public final void setOptionalVisible(final boolean optionalVisible) {
        final MenuItem optionalMenuItem = this.peer.optionalMenuItem;
        // Once the item exists, the stored flag is no longer updated, so it only matters before
        // inflation.
        if (optionalMenuItem != null) {
            setItemVisibility(optionalMenuItem, optionalVisible);
        }
        else {
            this.optionalVisible = optionalVisible;
        }
    }
    
    public final void setSecondaryVisible(final boolean secondaryVisible) {
        final MenuItem secondaryMenuItem = this.peer.secondaryMenuItem;
        if (secondaryMenuItem != null) {
            setItemVisibility(secondaryMenuItem, secondaryVisible);
        }
        else {
            this.secondaryVisible = secondaryVisible;
        }
    }
    
    public final void setPrimaryVisible(final boolean primaryVisible) {
        final MenuItem primaryMenuItem = this.peer.primaryMenuItem;
        if (primaryMenuItem != null) {
            setItemVisibility(primaryMenuItem, primaryVisible);
        }
        else {
            this.primaryVisible = primaryVisible;
        }
    }
}

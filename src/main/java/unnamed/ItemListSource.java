/*
 * Interface for anything that hands out a list of items when asked.
 */
package unnamed;

import java.util.List;

public interface ItemListSource {
    public List getItems();
}

/*
 * Supplies items by reading the controller's actionViewList on every call, so a reassigned list is
 * picked up.
 */
package unnamed;

import java.util.List;

public final class MediaListProvider implements ItemListSource {
	public final OneUpActionController controller;

	public MediaListProvider(OneUpActionController controller) {
		this.controller = controller;
	}

	@Override
	public final List getItems() {
		return this.controller.actionViewList;
	}
}

/*
 * Selects one metric definition by an index stored at construction, covering navigation entry
 * points, deletion outcomes and several sync steps. The metric is built only when create runs: the
 * path and any field array go to owner.streamz.createComponent, initialize is called on the
 * returned LazyComponent, and the component is returned. Most navigation branches pass only a
 * path. The sync branches and delete_callback declare Boolean fields such as status, is_register
 * or is_partial.
 */
package unnamed;

public final class NavigationSyncEvents implements EventProducer {
	/**
	 * Stored once and never changed, so repeated create calls on one instance always take the same
	 * branch.
	 */
	private final int index;

	/**
	 * Dereferenced inside create for streamz; passing null to the constructor only fails once
	 * create is called.
	 */
	public final ApplicationComponent owner;

	/**
	 * No validation happens here; indices outside 0 to 19 are not rejected and end up in the
	 * default branch.
	 */
	public NavigationSyncEvents(ApplicationComponent owner, int i) {
		this.owner = owner;
		index = i;
	}

	// Builds and initializes the streamz metric selected by index.
	@Override
	public final Object create() {
		// Every branch calls initialize before returning, so callers always receive an initialized
		// component. For example, index 11 gives init_trash with no fields, while index 16 gives
		// delete_callback with one Boolean status field.
		switch (index) {
		case 0: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/init_folder");
			c.initialize();
			return c;
		}
		case 1: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_folder_from_device_folder_picker_attempt");
			c.initialize();
			return c;
		}
		case 2: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_favourite_from_home_attempt");
			c.initialize();
			return c;
		}
		case 3: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_favourite_from_button_attempt");
			c.initialize();
			return c;
		}
		case 4: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/init_favourite");
			c.initialize();
			return c;
		}
		case 5: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/delete_error");
			c.initialize();
			return c;
		}
		case 6: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_oneup_from_home_attempt");
			c.initialize();
			return c;
		}
		case 7: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_trash_from_home_attempt");
			c.initialize();
			return c;
		}
		case 8: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_trash_from_snackbar_attempt");
			c.initialize();
			return c;
		}
		case 9: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_trash_from_external_oneup_snackbar_attempt");
			c.initialize();
			return c;
		}
		case 10: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_trash_from_button_attempt");
			c.initialize();
			return c;
		}
		case 11: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/init_trash");
			c.initialize();
			return c;
		}
		case 12: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/share_as_pdf_from_oneup_attempt");
			c.initialize();
			return c;
		}
		case 13: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/init_share_as_pdf_image_edit");
			c.initialize();
			return c;
		}
		case 14: {
			// Two Boolean fields, is_register then status, passed in that order.
			final EventField[] f = new EventField[] { new EventField("is_register", Boolean.class), new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/sync/live_syncer_register_updates", f);
			c.initialize();
			return c;
		}
		case 15: {
			// Carries is_partial alongside status, both Boolean.
			final EventField[] f = new EventField[] { new EventField("is_partial", Boolean.class), new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/sync/media_store_syncer_future", f);
			c.initialize();
			return c;
		}
		case 16: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/delete_callback", f);
			c.initialize();
			return c;
		}
		case 17: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/sync/one_time_foreground_syncer_future", f);
			c.initialize();
			return c;
		}
		case 18: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_oneup_from_external_intent_attempt");
			c.initialize();
			return c;
		}
		case 19: {
			// Case 19 and the default branch both declare one Boolean is_partial field and differ
			// only in their path.
			final EventField[] f = new EventField[] { new EventField("is_partial", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/sync/sync_queue_request", f);
			c.initialize();
			return c;
		}
		// Covers index 20 and every other value not listed, such as -5 or 100, all producing
		// sync_queue_enqueue.
		default: {
			final EventField[] f = new EventField[] { new EventField("is_partial", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/sync/sync_queue_enqueue", f);
			c.initialize();
			return c;
		}
		}
	}
}

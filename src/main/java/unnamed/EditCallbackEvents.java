/*
 * Maps one integer index, fixed when the object is built, to a metric definition and builds that
 * metric when create is called through the EventProducer interface. The constructor only stores
 * the owning ApplicationComponent and the index. create reads owner.streamz and calls
 * createComponent with a path and, in most branches, an array of named, typed fields. It then
 * calls initialize on the returned LazyComponent and hands it back as an Object. Indices 0 to 19
 * each select a named branch, and every other int falls to the default path.
 */
package unnamed;

public final class EditCallbackEvents implements EventProducer {
	/**
	 * Set once in the constructor and never reassigned, so every create call on the same instance
	 * takes the same switch branch and describes the same metric.
	 */
	private final int index;

	/**
	 * Public and final; create dereferences owner.streamz on every call, so a null owner shows up
	 * only when create runs, as a NullPointerException.
	 */
	public final ApplicationComponent owner;

	/**
	 * The index is stored as given with no range check; an out-of-range value is resolved later by
	 * the default branch of create.
	 */
	public EditCallbackEvents(ApplicationComponent owner, int i) {
		this.owner = owner;
		index = i;
	}

	// Builds and initializes the streamz metric selected by index.
	@Override
	public final Object create() {
		// Each branch is self-contained: it builds its own field array, asks createComponent for
		// the component, calls initialize, and returns, so no state passes between calls. For
		// example, index 3 yields the edit_initialize_image_callback metric with one Boolean field
		// named status.
		switch (index) {
		case 0: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_save_as_copy_callback", f);
			c.initialize();
			return c;
		}
		case 1: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_permissions_callback", f);
			c.initialize();
			return c;
		}
		case 2: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_initialize_thumbnail_processor_callback", f);
			c.initialize();
			return c;
		}
		case 3: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_initialize_image_callback", f);
			c.initialize();
			return c;
		}
		case 4: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_compute_editing_data_for_preview_callback", f);
			c.initialize();
			return c;
		}
		case 5: {
			// This branch declares a String media_type field instead of the Boolean status that
			// most branches in this switch use.
			final EventField[] f = new EventField[] { new EventField("media_type", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_auto_enhance_from_oneup_attempt", f);
			c.initialize();
			return c;
		}
		case 6: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_initialize_image_for_saving_callback", f);
			c.initialize();
			return c;
		}
		case 7: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_compute_editing_data_for_saving_callback", f);
			c.initialize();
			return c;
		}
		case 8: {
			// Two Boolean fields in this order, is_move then is_new; the array order is the order
			// in which createComponent receives them.
			final EventField[] f = new EventField[] { new EventField("is_move", Boolean.class), new EventField("is_new", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_pick_folder", f);
			c.initialize();
			return c;
		}
		case 9: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_compute_result_image_callback", f);
			c.initialize();
			return c;
		}
		case 10: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_resized_result_image_callback", f);
			c.initialize();
			return c;
		}
		case 11: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_generate_preset_thumbnail_callback", f);
			c.initialize();
			return c;
		}
		case 12: {
			// Cases 12 and 13 call the createComponent overload that takes only a path, so these
			// two metrics are declared with no fields at all.
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_video_cancel");
			c.initialize();
			return c;
		}
		case 13: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_video_save");
			c.initialize();
			return c;
		}
		case 14: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_video_permissions_callback", f);
			c.initialize();
			return c;
		}
		case 15: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_video_save_future_mixin_callback", f);
			c.initialize();
			return c;
		}
		case 16: {
			// The single field here is a String named source.
			final EventField[] f = new EventField[] { new EventField("source", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/delete_attempt", f);
			c.initialize();
			return c;
		}
		case 17: {
			final EventField[] f = new EventField[] { new EventField("media_type", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/init_auto_enhance", f);
			c.initialize();
			return c;
		}
		case 18: {
			// Pairs is_move with status, unlike case 8, which pairs is_move with is_new, even
			// though both paths sit under move_pick_folder.
			final EventField[] f = new EventField[] { new EventField("is_move", Boolean.class), new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_pick_folder_permission_callback", f);
			c.initialize();
			return c;
		}
		case 19: {
			final EventField[] f = new EventField[] { new EventField("is_move", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_pick_folder_permission_not_granted", f);
			c.initialize();
			return c;
		}
		// Reached for index 20 and for any value outside 0 to 19, such as -1 or 57. All of these
		// produce the add_items_to_folder_callback metric with Boolean is_move and status fields.
		default: {
			final EventField[] f = new EventField[] { new EventField("is_move", Boolean.class), new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_pick_folder_add_items_to_folder_callback", f);
			c.initialize();
			return c;
		}
		}
	}
}

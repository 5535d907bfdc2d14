/*
 * Turns a constructor-supplied index into one of 21 metric definitions, mostly steps of folder
 * creation, adding items, category navigation and deletion. The metric is built only when create
 * is called. create uses owner.streamz.createComponent with a path and, in some branches, an array
 * of named, typed fields. It calls initialize on the resulting LazyComponent before returning it.
 * Many branches pass only a path, so those metrics carry no fields.
 */
package unnamed;

public final class FolderMoveEvents implements EventProducer {
	/**
	 * Fixed at construction; it alone decides which branch create takes, so one instance always
	 * describes one metric.
	 */
	private final int index;

	/**
	 * Read on every create call for its streamz field; a null owner is not caught in the
	 * constructor and fails only when create dereferences it.
	 */
	public final ApplicationComponent owner;

	/**
	 * Accepts any int without checking it; values outside 0 to 19 are handled by the default
	 * branch of create.
	 */
	public FolderMoveEvents(ApplicationComponent owner, int i) {
		this.owner = owner;
		index = i;
	}

	// Builds and initializes the streamz metric selected by index.
	@Override
	public final Object create() {
		// No branch shares data with another. Each one builds its own field array and component,
		// calls initialize, and returns, so the order in which instances are created does not
		// matter to this class.
		switch (index) {
		case 0: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_init");
			c.initialize();
			return c;
		}
		case 1: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_create_folder_from_home_attempt");
			c.initialize();
			return c;
		}
		case 2: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_confirm");
			c.initialize();
			return c;
		}
		case 3: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/delete_init");
			c.initialize();
			return c;
		}
		case 4: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_invalid_folder_name");
			c.initialize();
			return c;
		}
		case 5: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_add_items_attempt");
			c.initialize();
			return c;
		}
		case 6: {
			// Declares a single String field called name, so index 6 produces
			// start_category_from_peoplegrid_attempt labelled by one text value.
			final EventField[] f = new EventField[] { new EventField("name", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_category_from_peoplegrid_attempt", f);
			c.initialize();
			return c;
		}
		case 7: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_add_items_init");
			c.initialize();
			return c;
		}
		case 8: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_add_items_permission_callback", f);
			c.initialize();
			return c;
		}
		case 9: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_add_items_permission_not_granted");
			c.initialize();
			return c;
		}
		case 10: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_items_added");
			c.initialize();
			return c;
		}
		case 11: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_media_permission_callback", f);
			c.initialize();
			return c;
		}
		case 12: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_media_permission_not_granted");
			c.initialize();
			return c;
		}
		case 13: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_media_list_error");
			c.initialize();
			return c;
		}
		case 14: {
			// The one Boolean field here is named confirm rather than status.
			final EventField[] f = new EventField[] { new EventField("confirm", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/delete_confirm", f);
			c.initialize();
			return c;
		}
		case 15: {
			// Cases 15 and 16 declare the same String field, operation, but target different
			// metric paths.
			final EventField[] f = new EventField[] { new EventField("operation", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_file_operation_start", f);
			c.initialize();
			return c;
		}
		case 16: {
			final EventField[] f = new EventField[] { new EventField("operation", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_file_operation_volume_error", f);
			c.initialize();
			return c;
		}
		case 17: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_folder_creation_file_operation_callback", f);
			c.initialize();
			return c;
		}
		case 18: {
			final EventField[] f = new EventField[] { new EventField("name", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/init_category", f);
			c.initialize();
			return c;
		}
		case 19: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/deleter_start");
			c.initialize();
			return c;
		}
		// Any index not matched above, for example 20, 21 or -3, produces deleter_return with one
		// String field named end_state.
		default: {
			final EventField[] f = new EventField[] { new EventField("end_state", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/deleter_return", f);
			c.initialize();
			return c;
		}
		}
	}
}

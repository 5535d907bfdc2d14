/*
 * Produces one metric definition per instance, chosen by an index fixed at construction, for
 * sharing, image and video editing, the auto steps and the folder-picker entry. create hands a
 * path, and where needed an array of named, typed fields, to owner.streamz.createComponent. It
 * then calls initialize on the resulting LazyComponent and returns it. The field named status is
 * declared as a String in some branches and as a Boolean in others. Any index outside 0 to 19 is
 * routed to the default branch.
 */
package unnamed;

public final class ShareAndEditEvents implements EventProducer {
	/**
	 * Assigned once by the constructor; it is the only input that decides which branch create
	 * takes.
	 */
	private final int index;

	/**
	 * Accessed in create for its streamz field, so a null owner only fails when create is called.
	 */
	public final ApplicationComponent owner;

	/**
	 * No bounds check; indices outside 0 to 19 are accepted and handled later by the default
	 * branch.
	 */
	public ShareAndEditEvents(ApplicationComponent owner, int i) {
		this.owner = owner;
		index = i;
	}

	// Builds and initializes the streamz metric selected by index.
	@Override
	public final Object create() {
		// Every branch builds its own component and calls initialize before returning it. For
		// example, index 7 yields start_category_from_photogrid_attempt with one String field
		// named name.
		switch (index) {
		case 0: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/share_success");
			c.initialize();
			return c;
		}
		case 1: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/share_updated_runner");
			c.initialize();
			return c;
		}
		case 2: {
			final EventField[] f = new EventField[] { new EventField("type", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/init_image_edit", f);
			c.initialize();
			return c;
		}
		case 3: {
			// The one field is a String named button.
			final EventField[] f = new EventField[] { new EventField("button", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_button", f);
			c.initialize();
			return c;
		}
		case 4: {
			// status is declared as String here and in cases 5, 19 and the default. Case 6 and
			// cases 8 to 13 declare status as Boolean, so the same field name carries different
			// types across these metrics.
			final EventField[] f = new EventField[] { new EventField("status", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_renderer_target", f);
			c.initialize();
			return c;
		}
		case 5: {
			final EventField[] f = new EventField[] { new EventField("status", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_preview_target", f);
			c.initialize();
			return c;
		}
		case 6: {
			// Cases 6 and 8 to 13 each declare one Boolean status field and differ only in their
			// path.
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_initialize_preview_image_callback", f);
			c.initialize();
			return c;
		}
		case 7: {
			final EventField[] f = new EventField[] { new EventField("name", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_category_from_photogrid_attempt", f);
			c.initialize();
			return c;
		}
		case 8: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_compute_editing_data_for_preview_callback", f);
			c.initialize();
			return c;
		}
		case 9: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_compute_result_image_for_preview_callback", f);
			c.initialize();
			return c;
		}
		case 10: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_initialize_replacement_image_callback", f);
			c.initialize();
			return c;
		}
		case 11: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_compute_editing_data_for_replacement_callback", f);
			c.initialize();
			return c;
		}
		case 12: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_compute_result_image_for_replacement_callback", f);
			c.initialize();
			return c;
		}
		case 13: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_replace_image_callback", f);
			c.initialize();
			return c;
		}
		case 14: {
			// Like case 2, this declares a String field named type, but for the video-edit path
			// instead of the image-edit one.
			final EventField[] f = new EventField[] { new EventField("type", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/init_video_edit", f);
			c.initialize();
			return c;
		}
		case 15: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/auto_permission_callback", f);
			c.initialize();
			return c;
		}
		case 16: {
			// Cases 16 and 17 use the path-only overload, so edit_cancel and edit_save have no
			// fields.
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_cancel");
			c.initialize();
			return c;
		}
		case 17: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_save");
			c.initialize();
			return c;
		}
		case 18: {
			// Declares a single Boolean is_move field for the move_pick_folder_init metric.
			final EventField[] f = new EventField[] { new EventField("is_move", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/move_pick_folder_init", f);
			c.initialize();
			return c;
		}
		case 19: {
			final EventField[] f = new EventField[] { new EventField("status", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_preview_target", f);
			c.initialize();
			return c;
		}
		// Handles index 20 and any other unmatched value, such as -2 or 40, all giving
		// edit_saving_target with a String status field.
		default: {
			final EventField[] f = new EventField[] { new EventField("status", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/edit_saving_target", f);
			c.initialize();
			return c;
		}
		}
	}
}

/*
 * Resolves a constructor-supplied index into a metric definition for file saving and deleting,
 * permission requests, system trash, background jobs and media display. The component is built
 * lazily in create. That method passes a path, plus an array of typed fields where the metric has
 * any, to owner.streamz.createComponent. It then calls initialize on the LazyComponent and returns
 * it. Field types differ between branches: granted, status and success are declared Boolean, while
 * reason, job_type and media_type are declared String.
 */
package unnamed;

public final class PermissionAndFileEvents implements EventProducer {
	/**
	 * Fixed for the life of the instance and read only by the switch in create.
	 */
	private final int index;

	/**
	 * Used in create for its streamz field; a null value leads to a NullPointerException there,
	 * not in the constructor.
	 */
	public final ApplicationComponent owner;

	/**
	 * Stores the arguments unchecked; an index outside 0 to 19 is resolved by the default branch.
	 */
	public PermissionAndFileEvents(ApplicationComponent owner, int i) {
		this.owner = owner;
		index = i;
	}

	// Builds and initializes the streamz metric selected by index.
	@Override
	public final Object create() {
		// Each branch builds its own fields and component and calls initialize before returning.
		// For example, index 3 gives permission_request_complete with one Boolean field named
		// granted.
		switch (index) {
		case 0: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/saver_start");
			c.initialize();
			return c;
		}
		case 1: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/deleter_end");
			c.initialize();
			return c;
		}
		case 2: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/saver_end");
			c.initialize();
			return c;
		}
		case 3: {
			final EventField[] f = new EventField[] { new EventField("granted", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/permission_request_complete", f);
			c.initialize();
			return c;
		}
		case 4: {
			final EventField[] f = new EventField[] { new EventField("status", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/delete_permission_callback", f);
			c.initialize();
			return c;
		}
		case 5: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/permission_request_failure");
			c.initialize();
			return c;
		}
		case 6: {
			final EventField[] f = new EventField[] { new EventField("granted", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/media_store_permission_request_complete", f);
			c.initialize();
			return c;
		}
		case 7: {
			// Failure metrics here, and system_trash_failure in case 10, take a String reason
			// instead of a Boolean.
			final EventField[] f = new EventField[] { new EventField("reason", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/media_store_permission_request_failure", f);
			c.initialize();
			return c;
		}
		case 8: {
			final EventField[] f = new EventField[] { new EventField("granted", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/system_trash_complete", f);
			c.initialize();
			return c;
		}
		case 9: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_folder_from_home_activity_attempt");
			c.initialize();
			return c;
		}
		case 10: {
			final EventField[] f = new EventField[] { new EventField("reason", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/file/system_trash_failure", f);
			c.initialize();
			return c;
		}
		case 11: {
			// Cases 11 to 13 all declare the same single String job_type field and differ only in
			// path, covering start, success and failure.
			final EventField[] f = new EventField[] { new EventField("job_type", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/jobs/job_start", f);
			c.initialize();
			return c;
		}
		case 12: {
			final EventField[] f = new EventField[] { new EventField("job_type", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/jobs/job_success", f);
			c.initialize();
			return c;
		}
		case 13: {
			final EventField[] f = new EventField[] { new EventField("job_type", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/jobs/job_failure", f);
			c.initialize();
			return c;
		}
		case 14: {
			// Cases 14 and 16 share one String media_type field; one path records a displayed item
			// and the other a display failure.
			final EventField[] f = new EventField[] { new EventField("media_type", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/data/oneup_media_displayed", f);
			c.initialize();
			return c;
		}
		case 15: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/action/delete_permission_not_granted");
			c.initialize();
			return c;
		}
		case 16: {
			final EventField[] f = new EventField[] { new EventField("media_type", String.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/data/oneup_media_display_failure", f);
			c.initialize();
			return c;
		}
		case 17: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/data/video_editor_video_displayed");
			c.initialize();
			return c;
		}
		case 18: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/data/video_editor_video_display_failure");
			c.initialize();
			return c;
		}
		case 19: {
			// The single Boolean field here is named success rather than status.
			final EventField[] f = new EventField[] { new EventField("success", Boolean.class) };
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/data/writable_media_attempt", f);
			c.initialize();
			return c;
		}
		// Any index not matched above, including 20 and negative values, yields
		// start_folder_from_home_fragment_attempt with no fields.
		default: {
			final LazyComponent c = owner.streamz.createComponent("/client_streamz/photos_go/navigation/start_folder_from_home_fragment_attempt");
			c.initialize();
			return c;
		}
		}
	}
}

/*
 * Handles a "keep only this" choice inside a grouped media item: every other member of the group
 * is collected as a record set and sent down one of three delete paths. With the media-store
 * delete flag on and a content URI, the records are either trashed directly (API 30+ with trash
 * enabled and not overridden) or shown in an info dialog whose confirmation is routed to a
 * TrashActionHandler. Otherwise a DeleteDialogParams message is built and passed to the
 * controller's onDeleteRequested. All state lives in the shared OneUpActionController.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class OneUpActionConsumer implements Consumer {
	public final OneUpActionController controller;

	public OneUpActionConsumer(OneUpActionController controller) {
		this.controller = controller;
	}

	@Override // java.util.function.Consumer
	public final void accept(Object obj) {
		OneUpActionController controller = this.controller;
		PageListController listController = controller.controller;
		MediaItem2 mediaItem = (MediaItem2) obj;
		// Kept on the controller so later steps of the delete flow can refer to the group that was
		// on screen when the choice was made.
		controller.pendingMedia = listController.getCurrentMedia();
		int sizeHint = BlobSet.sizeHint;
		ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
		// Only when the chosen item belongs to the current group are its siblings gathered;
		// otherwise the warning below is logged and otherIds ends up empty.
		boolean inGroup = CategoryMerger.anyOverloadMatches((MediaItem2) controller.pendingMedia.get(), mediaItem);
		if (inGroup) {
			// Collect every other item of the group so that only the chosen one is kept.
			for (MediaItem2 groupItem : (Iterable<MediaItem2>) ((MediaItem2) controller.pendingMedia.get()).children) {
				// Example: a group of four children with the second one chosen yields three
				// records here, one for each other child.
				if (!MediaUtils3.sameMedia(groupItem, mediaItem)) {
					immutableListBuilder.add(MediaUtils3.toRecord(groupItem));
				}
			}
		} else {
			Logger.warn("OneUpActionController: Wrong media for 'keep only this'");
		}
		BlobSet otherIds = immutableListBuilder.build();
		// This branch needs both the flag and a content URI for the chosen item; anything else
		// falls through to the plain delete dialog further down.
		if (controller.mediaStoreDeleteFlag.isEnabled() && Schemes.isContentUri(Uri.parse(MediaUtils3.identifierString(mediaItem)))) {
			MediaIdList fromMediaItems = MediaIdCollector.fromIterable(otherIds);
			// Trashing skips any dialog, so the return is needed to keep the code below from also
			// prompting.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && controller.trashFlag.isEnabled() && !controller.trashOverrideFlag.isEnabled()) {
				controller.mediaFormatChecker.trash(fromMediaItems);
				return;
			}
			TrashDialogLauncher launcher = controller.optionsRegistry;
			MessageBuilder builder = InfoDialogProto.DEFAULT_INSTANCE.newBuilder();
			// Each field write on a builder is preceded by copyOnWrite when its instance is
			// immutable, so the shared DEFAULT_INSTANCE is never modified.
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			InfoDialogProto infoDialogProto = (InfoDialogProto) builder.instance;
			// OR-ing a bit into bitField records that the matching optional field has been set.
			infoDialogProto.bitField |= 4;
			infoDialogProto.theme = 2132017558;
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			InfoDialogProto infoDialogProto2 = (InfoDialogProto) builder.instance;
			infoDialogProto2.titleType = 1;
			infoDialogProto2.titleValue = 2131951905;
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			InfoDialogProto infoDialogProto3 = (InfoDialogProto) builder.instance;
			infoDialogProto3.messageType = 3;
			infoDialogProto3.messageValue = 2131951904;
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			InfoDialogProto infoDialogProto4 = (InfoDialogProto) builder.instance;
			infoDialogProto4.bitField |= 32;
			infoDialogProto4.impressionVe = 106655;
			// The positive button is built as its own VisualElement message with an id, a client
			// id and a parent id, then attached to the dialog.
			MessageBuilder positiveBuilder = VisualElement.DEFAULT_INSTANCE.newBuilder();
			if (!positiveBuilder.instance.isMutable()) {
				positiveBuilder.copyOnWrite();
			}
			VisualElement visualElement = (VisualElement) positiveBuilder.instance;
			visualElement.bitField = 1 | visualElement.bitField;
			visualElement.veId = 2131951742;
			if (!positiveBuilder.instance.isMutable()) {
				positiveBuilder.copyOnWrite();
			}
			VisualElement visualElement2 = (VisualElement) positiveBuilder.instance;
			visualElement2.clientId = 6;
			visualElement2.bitField |= 2;
			if (!positiveBuilder.instance.isMutable()) {
				positiveBuilder.copyOnWrite();
			}
			VisualElement visualElement3 = (VisualElement) positiveBuilder.instance;
			visualElement3.bitField |= 4;
			visualElement3.parentId = 106656;
			VisualElement visualElement4 = (VisualElement) positiveBuilder.build();
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			InfoDialogProto infoDialogProto5 = (InfoDialogProto) builder.instance;
			// getClass() throws NullPointerException on null, so a null element fails here instead
			// of being stored.
			visualElement4.getClass();
			infoDialogProto5.positiveButton = visualElement4;
			infoDialogProto5.bitField |= 1;
			MessageBuilder negativeBuilder = VisualElement.DEFAULT_INSTANCE.newBuilder();
			if (!negativeBuilder.instance.isMutable()) {
				negativeBuilder.copyOnWrite();
			}
			VisualElement visualElement5 = (VisualElement) negativeBuilder.instance;
			visualElement5.bitField |= 1;
			visualElement5.veId = 2131951680;
			VisualElement visualElement6 = (VisualElement) negativeBuilder.build();
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			InfoDialogProto infoDialogProto6 = (InfoDialogProto) builder.instance;
			visualElement6.getClass();
			infoDialogProto6.negativeButton = visualElement6;
			infoDialogProto6.bitField |= 2;
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			InfoDialogProto infoDialogProto7 = (InfoDialogProto) builder.instance;
			// The collected ids ride along in the dialog message so the confirmation handler can
			// act on the same records.
			fromMediaItems.getClass();
			infoDialogProto7.loggingExtension = fromMediaItems;
			infoDialogProto7.bitField |= 8;
			InfoDialogProto infoDialogProto8 = (InfoDialogProto) builder.build();
			InfoDialogFragment dialog = InfoDialogFragment.newInstance(infoDialogProto8);
			// The dialog is shown in the fragment's child manager under a fixed tag.
			dialog.show(launcher.fragment.getChildManager(), "keep_only_this_photo_dialog");
			// A TrashDeleteRequest raised by the dialog is handled by a TrashActionHandler bound
			// to the same launcher.
			Checks.addListener(dialog, TrashDeleteRequest.class, new TrashActionHandler(launcher));
			return;
		}
		// Fallback path: the flag is off or the URI is not a content URI.
		Context context = controller.context;
		String string = context.getString(2131951905);

		// The count placeholder gets the number of collected records, e.g. 3 for a four-item
		// group, or 0 when the chosen item was not in the group.
		String message = MessageFormats.format(context, 2131951906, "count",
				((DiscoveryConfigs) otherIds).size);
		MessageBuilder deleteBuilder = DeleteDialogParams.DEFAULT_INSTANCE.newBuilder();
		deleteBuilder.addAllIds(BlobSet.asList(otherIds));
		if (!deleteBuilder.instance.isMutable()) {
			deleteBuilder.copyOnWrite();
		}
		DeleteDialogParams deleteDialogParams = (DeleteDialogParams) deleteBuilder.instance;
		// Turns on the checkbox in the delete dialog and marks that field as set.
		deleteDialogParams.bitField = 2 | deleteDialogParams.bitField;
		deleteDialogParams.showCheckbox = true;
		if (!deleteBuilder.instance.isMutable()) {
			deleteBuilder.copyOnWrite();
		}
		DeleteDialogParams deleteDialogParams2 = (DeleteDialogParams) deleteBuilder.instance;
		string.getClass();
		deleteDialogParams2.bitField |= 4;
		deleteDialogParams2.title = string;
		if (!deleteBuilder.instance.isMutable()) {
			deleteBuilder.copyOnWrite();
		}
		DeleteDialogParams deleteDialogParams3 = (DeleteDialogParams) deleteBuilder.instance;
		deleteDialogParams3.bitField |= 8;
		deleteDialogParams3.description = message;
		// The built parameters are handed to the controller, which runs the actual delete prompt.
		controller.onDeleteRequested((DeleteDialogParams) deleteBuilder.build());
	}

	/**
	 * Returns a consumer that runs this accept and then the given consumer's accept.
	 */
	public final Consumer andThen(Consumer consumer) {
		return Consumer$_CC.$default$andThen(this, consumer);
	}
}

/*
 * Shared handling for a background status check whose input is the trash Bundle. On a result, it
 * reads the media list, the count and the optional message from the bundle and passes them to the
 * subclass's onTrashItemsReady. On a failure, it picks one dialog by cause: a quota error gives
 * the trash full dialog, two ErrorClassifier probes choose the insufficient storage or files too
 * big dialog, and anything else is only logged. If the bundle has no readable media, both paths
 * stop early.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Optional;

/**
 * Reads the media to trash back from the bundle and shows an error dialog on failure.
 */
abstract class TrashDialogCallback implements ResultCallback2 {

  public TrashDialogCallback(TrashDialogLauncher launcher) {
    this.launcher = launcher;
  }

  final TrashDialogLauncher launcher;

  @Override
  public final void onSuccess(Object result) {}

  @Override
  public final void onResult(
      Object input,
      Object result) {
    TrashDialogLauncher manager = launcher;
    Bundle arguments = (Bundle) input;
    Optional<MediaIdList> optMediaToTrash = manager.readMediaFromBundle(arguments);
    // readMediaFromBundle has already logged why the media is missing, so the subclass is not
    // called.
    if (optMediaToTrash.isEmpty()) {
      return;
    }
    
    // A stored size wins when present; otherwise the list size is used. Example: with no size key
    // and 3 ids, numItems is 3, while a stored size of 5 gives 5 whatever the list holds.
    int numItems = arguments.getInt("media_to_trash_size", optMediaToTrash.get().ids.size());
    
    // A missing key makes getString return null, which becomes an empty Optional.
    Optional<String> message =  
        Optional.ofNullable(arguments.getString("trash_dialog_message"));
    
    MediaIdList missingIds = optMediaToTrash.get();

    onTrashItemsReady(missingIds, numItems, message);
  }

  @Override
  public final void onFailure(
      Object result, Throwable throwable) {
    TrashDialogLauncher manager = launcher;
    Bundle arguments = (Bundle) result;
    Optional<MediaIdList> optionalMedia = manager.readMediaFromBundle(arguments);
    if (optionalMedia.isEmpty()) {
      return;
    }

    boolean isQuotaExceeded = BackupStatusSource.isQuotaExceeded(throwable);
    Object media = optionalMedia.get();
    // The quota case is checked first, so a quota error never reaches the classifier probes below.
    if (isQuotaExceeded) {
      MessageBuilder builder = InfoDialogProto.DEFAULT_INSTANCE.newBuilder();
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      int theme = 2132017558;
      InfoDialogProto sinkDelegate = (InfoDialogProto) builder.message;
      sinkDelegate.bitField |= 4;
      sinkDelegate.theme = theme;
      int dialogTitle = 2131952167;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      InfoDialogProto protoMsg = (InfoDialogProto) builder.message;
      // Title and message are set as int values with types 1 and 3. The confirmation dialog
      // instead uses types 2 and 4 with String values.
      protoMsg.titleType = 1;
      protoMsg.titleValue = dialogTitle;
      int dialogMessage = 2131952166;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      InfoDialogProto protoMsg2 = (InfoDialogProto) builder.message;
      protoMsg2.messageType = 3;
      protoMsg2.messageValue = dialogMessage;
      int containerVe = 106659;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      InfoDialogProto protoMsg3 = (InfoDialogProto) builder.message;
      protoMsg3.bitField |= 32;
      protoMsg3.impressionVe = containerVe;
      // The positive button is a separate VisualElement message, finished with build before it is
      // attached to the dialog.
      MessageBuilder msgBuilder = VisualElement.DEFAULT_INSTANCE.newBuilder();
      if (!msgBuilder.message.isMutable()) {
        msgBuilder.ensureMutable();
      }
      int eventAction = R.string.upgrade_button;
      VisualElement protoMsg4 = (VisualElement) msgBuilder.message;
      protoMsg4.bitField |= 1;
      protoMsg4.veId = eventAction;
      if (!msgBuilder.message.isMutable()) {
        msgBuilder.ensureMutable();
      }
      VisualElement protoMsg5 = (VisualElement) msgBuilder.message;
      // The clientId here is 4, against 5 on the confirmation dialog's positive button and 3 on
      // the error dialogs' button.
      protoMsg5.clientId = 4;
      protoMsg5.bitField |= 2;
      if (!msgBuilder.message.isMutable()) {
        msgBuilder.ensureMutable();
      }
      VisualElement protoMsg6 = (VisualElement) msgBuilder.message;
      protoMsg6.bitField |= 4;
      protoMsg6.parentId = 106660;
      VisualElement proto = (VisualElement) msgBuilder.build();
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      InfoDialogProto protoMsg7 = (InfoDialogProto) builder.message;
      proto.getClass();
      protoMsg7.positiveButton = proto;
      protoMsg7.bitField |= 1;
      int negativeEventAction = R.string.cancel_button;
      MessageBuilder msgBuilder2 = VisualElement.DEFAULT_INSTANCE.newBuilder();
      if (!msgBuilder2.message.isMutable()) {
        msgBuilder2.ensureMutable();
      }
      VisualElement protoMsg8 = (VisualElement) msgBuilder2.message;
      protoMsg8.bitField |= 1;
      protoMsg8.veId = negativeEventAction;
      VisualElement proto2 = (VisualElement) msgBuilder2.build();
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      InfoDialogProto protoMsg9 = (InfoDialogProto) builder.message;
      proto2.getClass();
      protoMsg9.negativeButton = proto2;
      protoMsg9.bitField |= 2;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      // The media list is stored as the dialog's loggingExtension, marked by bit value 8.
      MediaIdList logExtension = (MediaIdList) media;
      Object messageCopy = builder.message;
      InfoDialogProto extensionMessage = (InfoDialogProto) messageCopy;
      extensionMessage.loggingExtension = logExtension;
      extensionMessage.bitField |= 8;
      InfoDialogProto dialog = (InfoDialogProto) builder.build();
      InfoDialogFragment dialogFragment = InfoDialogFragment.newInstance(dialog);
      dialogFragment.show(manager.fragment.getChildFragmentManager(), "trash_full_dialog");
      return;
    }
    
    // Each probe is tested against the throwable's cause chain in turn. Probe 5 is tried before
    // probe 6, so a chain matching both shows the insufficient storage dialog.
    ErrorClassifier errorProbe = new ErrorClassifier(5);
    if (MediaUtils.causeChainMatches(throwable, errorProbe)) {
      int messageId = 2131952168;
      MediaIdList mediaIds = (MediaIdList) media;
      int eventAction2 = 108638;
      int parentVisualElementId2 = 108639;
      String tag = "insufficient_storage_dialog";
      manager.showErrorDialog(messageId, eventAction2, parentVisualElementId2, mediaIds, tag);
    } else {
      ErrorClassifier errorProbeCopy = new ErrorClassifier(6);
      if (MediaUtils.causeChainMatches(throwable, errorProbeCopy)) {
        int messageId2 = 2131952164;
        MediaIdList mediaIds2 = (MediaIdList) media;
        int eventAction4 = 108636;
        int parentVisualElementId4 = 108637;
        String tag2 = "files_too_big_dialog";
        manager.showErrorDialog(messageId2, eventAction4, parentVisualElementId4, mediaIds2, tag2);
      } else {
        // Failures that match nothing show no dialog; they are only logged with the throwable.
        String message = "TrashDialogLauncher: unexpected error.";
        Logger.error(throwable, message);
      }
    }
  }

  /**
   * Performs the action with the given items, size, and optional message.
   */
  public abstract void onTrashItemsReady(MediaIdList items, int numItems, Optional<String> message);
}

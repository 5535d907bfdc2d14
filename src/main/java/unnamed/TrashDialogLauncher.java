/*
 * Runs the trash flow for a host fragment and builds the dialogs it shows. trash and
 * trashWithMessage pack the media ids, the count and an optional message into a Bundle. If the
 * availability flag is enabled, the unavailable dialog is shown at once; otherwise the status
 * check runs through the event logger and its outcome reaches ConfirmationResultListener, which
 * calls showConfirmationDialog. Every dialog is an InfoDialogProto built field by field, wrapped
 * in an InfoDialogFragment and shown on the host's child fragment manager under a tag.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Optional;

/**
 * Shows the dialogs used when trashing media: confirmation, trash full and error dialogs.
 */
public final class TrashDialogLauncher implements LifecycleObserver {

  public TrashDialogLauncher(
      Fragment hostFragment,
      HostContext hostContext,
      TrashDirectory account,
      BuildTypeFlags isLocalFilesTrashAvailable,
      BackupStatusSource trashErrorHelper,
      EventLogger taskManager,
      ExtensionRegistryLite extensionRegistryLite) {
    fragment = hostFragment;
    resources = hostContext;
    this.account = account;
    trashAvailability = isLocalFilesTrashAvailable;
    errorHelper = trashErrorHelper;
    taskRunner = taskManager;
    extensionRegistry = extensionRegistryLite;
    // Subscribing here is what makes onCreate run and register both callbacks with the event
    // logger.
    fragment.getLifecycle().addObserver(this);
  }

  public final Fragment fragment;
  public final HostContext resources;
  public final TrashDirectory account;
  public final BuildTypeFlags trashAvailability;
  public final BackupStatusSource errorHelper;
  public final EventLogger taskRunner;
  private final ExtensionRegistryLite extensionRegistry;
  /**
   * Receives the outcome of trashWithMessage's check and shows the confirmation dialog.
   */
  private final ResultCallback2 showDialogCallback = new ConfirmationResultListener(this);
  /**
   * Used by TrashActionHandler; it sends the media and its count to the fragment instead of
   * showing a dialog.
   */
  public final ResultCallback2 excessListCallback = new MediaListResultListener(this);

  @Override
  public final void onCreate(LifecycleOwner owner) {
    EventLogger callback = taskRunner;
    callback.registerCallback(showDialogCallback);
    callback.registerCallback(excessListCallback);
  }

  @Override
  public final void onStart(LifecycleOwner owner) {}

  @Override
  public final void onResume(LifecycleOwner owner) {}

  @Override
  public final void onPause(LifecycleOwner owner) {}

  @Override
  public final void onStop() {}

  @Override
  public final void onDestroy() {}

  public final Optional<MediaIdList> readMediaFromBundle(Bundle arguments) {
    String keyName = "media_to_trash";
    // A missing key counts as no media. It is only warned about, and callers stop.
    if (!arguments.containsKey(keyName)) {
      Logger.warn("TrashDialogLauncher: media to trash not found in bundle.");
      return Optional.empty();
    }
    
    try {
      // Parsing uses the extension registry. A ProtoParseException is logged and also yields an
      // empty Optional, so callers see the same empty result as for a missing key.
      return Optional.of(
          (MediaIdList)
              MiscUtils.getMediaList(
                  arguments,
                  keyName,
                  MediaIdList.DEFAULT_INSTANCE,
                  extensionRegistry));
    } catch (ProtoParseException exception) {
      Logger.error(exception, "TrashDialogLauncher: media to trash not found.");
    }
    
    return Optional.empty();
  }

  public final void showConfirmation(MediaIdList mediaToTrash, int mediaCount) {

    // With no custom message, the dialog body falls back to the formatted default text.
    showConfirmationDialog(mediaToTrash, mediaCount, Optional.empty());
  }

  public final void showConfirmationDialog(
      MediaIdList mediaToTrash,
      int mediaCount,
      Optional<String> actionMessage) {
    MessageBuilder builder = InfoDialogProto.DEFAULT_INSTANCE.newBuilder();
    
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    
    int theme = 2132017558;
    ((InfoDialogProto) builder.message).bitField |= 4;
    ((InfoDialogProto) builder.message).theme = theme;
    
    HostContext provider = resources;
    Integer count = Integer.valueOf(mediaCount);
    // The count is boxed once and passed as the num_media argument. Example: a mediaCount of 3
    // formats both the title and the default body with num_media = 3.
    String formattedString = MessageFormats.format(provider, 2131952162, "num_media", count);

    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    
    InfoDialogProto target = (InfoDialogProto) builder.message;
    // Type 2 goes with a String title, unlike the int titles of type 1 in the error dialogs.
    target.titleType = 2;
    target.titleValue = formattedString;
    
    HostContext tempResult = provider;
    String eventAndTimestampResult = MessageFormats.format(tempResult, 2131952160, "num_media", count);
    // A caller's message replaces the default body entirely; the title still shows the count.
    String dialogMessage = actionMessage.orElse(eventAndTimestampResult);
    
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    
    Object object = dialogMessage;
    InfoDialogProto messageTarget = (InfoDialogProto) builder.message;
    // getClass throws NullPointerException for a null body before it is stored.
    object.getClass();
    messageTarget.messageType = 4;
    messageTarget.messageValue = object;

    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    
    int logVe = 106657;
    ((InfoDialogProto) builder.message).bitField |= 32;
    ((InfoDialogProto) builder.message).impressionVe = logVe;

    MessageBuilder veBuilder = VisualElement.DEFAULT_INSTANCE.newBuilder();
    
    if (!veBuilder.message.isMutable()) {
      veBuilder.ensureMutable();
    }
    
    // The positive button gets R.string.trash_button as its veId, clientId 5 and parentId 106658,
    // each with its own bit value (1, 2 and 4).
    int veId = R.string.trash_button;
    ((VisualElement) veBuilder.message).bitField |= 1;
    ((VisualElement) veBuilder.message).veId = veId;

    if (!veBuilder.message.isMutable()) {
      veBuilder.ensureMutable();
    }
    
    int clientType = 5;
    ((VisualElement) veBuilder.message).clientId = clientType;
    ((VisualElement) veBuilder.message).bitField |= 2;

    if (!veBuilder.message.isMutable()) {
      veBuilder.ensureMutable();
    }
    
    VisualElement veTarget = (VisualElement) veBuilder.message;
    int finalLogVe = 106658;
    veTarget.bitField |= 4;

    ((VisualElement) veBuilder.message).parentId = finalLogVe;
    // build finishes the element before it is attached as the positive button under bit value 1.
    VisualElement replaceVe = (VisualElement) veBuilder.build();
    
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    
    InfoDialogProto targetVe = (InfoDialogProto) builder.message;
    int veIdClean = 1;
    replaceVe.getClass();
    targetVe.positiveButton = replaceVe;
    targetVe.bitField |= veIdClean;

    MessageBuilder negativeBuilder = VisualElement.DEFAULT_INSTANCE.newBuilder();
    
    if (!negativeBuilder.message.isMutable()) {
      negativeBuilder.ensureMutable();
    }
    
    // The cancel button sets only veId and its bit 1, with no clientId or parentId.
    int negativeVeId = R.string.cancel_button;
    VisualElement negativeTarget = (VisualElement) negativeBuilder.message;
    negativeTarget.bitField |= 1;
    
    ((VisualElement) negativeBuilder.message).veId = negativeVeId;
    VisualElement negativeElement = (VisualElement) negativeBuilder.build();
    
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    
    InfoDialogProto negativeTargetMsg = (InfoDialogProto) builder.message;
    negativeElement.getClass();
    negativeTargetMsg.negativeButton = negativeElement;
    negativeTargetMsg.bitField |= 2;

    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    
    // The media list is stored as loggingExtension under bit 8. A null list throws
    // NullPointerException at getClass.
    MediaIdList mediaList = mediaToTrash;
    InfoDialogProto externalMsg = (InfoDialogProto) builder.message;
    mediaList.getClass();
    externalMsg.loggingExtension = mediaList;
    externalMsg.bitField |= 8;

    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    
    // The item count itself goes into iconRes with bit value 16; example: trashing 3 items sets
    // iconRes to 3.
    int iconRes = mediaCount;
    ((InfoDialogProto) builder.message).bitField |= 16;
    ((InfoDialogProto) builder.message).iconRes = iconRes;

    InfoDialogProto dialog = (InfoDialogProto) builder.build();
    InfoDialogFragment dialogFragment = InfoDialogFragment.newInstance(dialog);
    // The tag trash_confirmation_dialog identifies this dialog in the child fragment manager.
    dialogFragment.show(fragment.getChildFragmentManager(), "trash_confirmation_dialog");
  }

  public final void trash(MediaIdList mediaToTrash, int numElements) {
    
    trashWithMessage(mediaToTrash, numElements, Optional.empty());
  }

  public final void trashWithMessage(
      MediaIdList mediaToTrash, 
      int numElements, 
      Optional<String> actionMessage) {
    Bundle trashArgs = new Bundle();
    MiscUtils.putMediaList(trashArgs, "media_to_trash", mediaToTrash);
    // The count is stored apart from the list, so TrashDialogCallback uses numElements even when
    // it differs from the list size.
    trashArgs.putInt("media_to_trash_size", numElements);
    Bundle finalArgs = trashArgs;
    // Case 0 of ActionConsumer2 wraps this bundle. Writing through its listener field puts the
    // message under trash_dialog_message, just as accept would.
    ActionConsumer2 messageAdapter = new ActionConsumer2(finalArgs, 0);
    if (actionMessage.isPresent()) {
      String msg = actionMessage.get();
      ((Bundle) messageAdapter.listener).putString("trash_dialog_message", msg);
    }

    // When the flag is enabled, no check runs and the unavailable dialog is shown for the same
    // media.
    boolean offlineModeEnabled = trashAvailability.isEnabled();
    if (offlineModeEnabled) {
      showUnavailableDialog(mediaToTrash);
    } else {
      ListenableFuture storageCheckFuture = errorHelper.checkStatus(this.account, mediaToTrash);
      // The bundle goes in through SqlHelper. The onResult and onFailure methods of
      // showDialogCallback cast their input to Bundle and read media_to_trash from it.
      taskRunner.addCallback(
          SqlHelper.wrapFutureWithNull(storageCheckFuture), new SqlHelper(finalArgs), showDialogCallback);
    }
  }

  /**
   * Reuses showErrorDialog with fixed ids and the tag trash_unavailable_dialog.
   */
  public final void showUnavailableDialog(MediaIdList mediaToTrash) {
    int messageResId = 2131952170;
    int primaryButtonAction = 106661;
    
    showErrorDialog(
        messageResId,
        primaryButtonAction,
        106662,
        mediaToTrash,
        "trash_unavailable_dialog");
  }

  /**
   * Shared by the unavailable, insufficient storage and files too big dialogs. Only the message,
   * the two ids and the tag vary; the theme, title and button labels stay the same.
   */
  public final void showErrorDialog(
      int errorMessageId,
      int linkAction,
      int logKey,
      MediaIdList mediaToTrash,
      String dialogTag) {
    int theme = 2132018472;
    MessageBuilder dialogBuilder = InfoDialogProto.DEFAULT_INSTANCE.newBuilder();
    int title = 2131952171;
    
    if (!dialogBuilder.message.isMutable()) {
      dialogBuilder.ensureMutable();
    }
    
    InfoDialogProto messageBuilder = (InfoDialogProto) dialogBuilder.message;
    messageBuilder.bitField |= 4;
    messageBuilder.theme = theme;
    
    if (!dialogBuilder.message.isMutable()) {
      dialogBuilder.ensureMutable();
    }
    
    InfoDialogProto messageBuilder2 = (InfoDialogProto) dialogBuilder.message;
    messageBuilder2.titleType = 1;
    messageBuilder2.titleValue = title;
    
    if (!dialogBuilder.message.isMutable()) {
      dialogBuilder.ensureMutable();
    }

    InfoDialogProto messageBuilder3 = (InfoDialogProto) dialogBuilder.message;
    messageBuilder3.messageType = 3;
    messageBuilder3.messageValue = errorMessageId;
    
    if (!dialogBuilder.message.isMutable()) {
      dialogBuilder.ensureMutable();
    }
    
    InfoDialogProto messageBuilder4 = (InfoDialogProto) dialogBuilder.message;
    messageBuilder4.bitField |= 32;
    // linkAction becomes the dialog's impressionVe, not part of the button.
    messageBuilder4.impressionVe = linkAction;

    MessageBuilder veBuilder = VisualElement.DEFAULT_INSTANCE.newBuilder();
    
    if (!veBuilder.message.isMutable()) {
      veBuilder.ensureMutable();
    }
    
    int buttonResourceId = R.string.more_info_button;
    
    ((VisualElement) veBuilder.message).bitField |= 1;
    ((VisualElement) veBuilder.message).veId = buttonResourceId;
    
    if (!veBuilder.message.isMutable()) {
      veBuilder.ensureMutable();
    }
    
    // The link button's clientId is 3, set together with bit value 2.
    int clientIdLink = 3;
    ((VisualElement) veBuilder.message).clientId = clientIdLink;
    ((VisualElement) veBuilder.message).bitField |= 2;

    if (!veBuilder.message.isMutable()) {
      veBuilder.ensureMutable();
    }
    
    // logKey ends up as the positive button's parentId, with bit value 4 set for it.
    VisualElement veBuilderMessage = (VisualElement) veBuilder.message;
    veBuilderMessage.bitField |= 4;
    
    ((VisualElement) veBuilder.message).parentId = logKey;
    VisualElement linkButtonVe = (VisualElement) veBuilder.build();
    
    if (!dialogBuilder.message.isMutable()) {
      dialogBuilder.ensureMutable();
    }
    
    InfoDialogProto messageBuilder6 = (InfoDialogProto) dialogBuilder.message;
    linkButtonVe.getClass();
    messageBuilder6.positiveButton = linkButtonVe;
    messageBuilder6.bitField |= 1;

    int negativeButtonVeId = R.string.cancel_button;
    MessageBuilder veBuilder2 = VisualElement.DEFAULT_INSTANCE.newBuilder();
    
    if (!veBuilder2.message.isMutable()) {
      veBuilder2.ensureMutable();
    }
    
    VisualElement veBuilder2Message = (VisualElement) veBuilder2.message;
    veBuilder2Message.bitField |= 1;
    
    ((VisualElement) veBuilder2.message).veId = negativeButtonVeId;
    VisualElement cancelButtonVe = (VisualElement) veBuilder2.build();
    
    if (!dialogBuilder.message.isMutable()) {
      dialogBuilder.ensureMutable();
    }

    InfoDialogProto messageBuilder7 = (InfoDialogProto) dialogBuilder.message;
    cancelButtonVe.getClass();
    messageBuilder7.negativeButton = cancelButtonVe;
    messageBuilder7.bitField |= 2;
    
    if (!dialogBuilder.message.isMutable()) {
      dialogBuilder.ensureMutable();
    }
    
    MediaIdList mediaToTrashMsg = mediaToTrash;
    InfoDialogProto messageBuilder8 = (InfoDialogProto) dialogBuilder.message;
    mediaToTrashMsg.getClass();
    messageBuilder8.loggingExtension = mediaToTrashMsg;
    messageBuilder8.bitField |= 8;

    InfoDialogProto dialog = (InfoDialogProto) dialogBuilder.build();
    InfoDialogFragment dialogFragment = InfoDialogFragment.newInstance(dialog);
    String stringTag = dialogTag;
    // The caller's tag names the dialog in the child fragment manager, so each error kind is shown
    // under its own tag.
    dialogFragment.show(fragment.getChildFragmentManager(), stringTag);
  }
}

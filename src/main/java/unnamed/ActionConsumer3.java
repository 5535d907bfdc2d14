/*
 * Runs one of twenty-one callbacks from a single Consumer. The branch number fixed at construction
 * picks which case of accept runs, and the stored target is cast to the type that case expects.
 * Cases 0 and 1 fill a SyncRecordBuilder, cases 2 and 3 handle the result and the failure of
 * creating a folder, cases 4 to 12 carry out actions on a MediaItem2 for a OneUpActionController,
 * and case 13 onward drive the auto-enhance flow of an AutoEnhanceController. The target is shared
 * state: cases read its loggers, flags and views, and case 11 also writes its settingPrimary and
 * pendingPrimary fields.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * The branch number and the target must be paired correctly by the creator, since each case casts
 * the target without checking and a mismatch fails with ClassCastException when accept runs.
 */
public final class ActionConsumer3 implements Consumer {
    /**
     * Fixed at construction. Values 0 to 19 select their own case, and any other value falls to
     * the default case, which treats the target as an AutoEnhanceController.
     */
    private final int branchId;
    /**
     * Holds a Uri for case 0, a MediaRecord for case 1, a FolderCreationFragmentPeer for cases 2
     * and 3, a OneUpActionController for cases 4 to 12 and an AutoEnhanceController from case 13
     * on.
     */
    public final Object target;

    public ActionConsumer3(Object obj, int i) {
        this.branchId = i;
        this.target = obj;
    }

    /**
     * The argument's type also depends on the branch. It is a SyncRecordBuilder, a List, a
     * Throwable, a MediaItem2 or a Bitmap, and some auto-enhance cases ignore it entirely.
     */
    public final void accept(Object obj) {
        switch (this.branchId) {
            // ContentUris.parseId reads the last path segment as a long, so a Uri ending in /42
            // stores 42. A non-numeric last segment throws NumberFormatException.
            case 0:
                ((SyncRecordBuilder) obj).setMediaStoreId(ContentUris.parseId((Uri) this.target));
                return;
            // Copies the seven boolean flags one to one. The flagged state is only ever set, never
            // cleared, because setFlagged takes no argument, so a false value leaves the builder's
            // flagged state as it was.
            case 1:
                SyncRecordBuilder builder = (SyncRecordBuilder) obj;
                MediaRecord record = (MediaRecord) this.target;
                builder.setStarred(record.starred);
                builder.setFavorite(record.favorite);
                builder.setHidden(record.hidden);
                builder.setPinned(record.pinned);
                builder.setLocked(record.locked);
                builder.setArchived(record.archived);
                builder.setTrashed(record.trashed);
                if (record.isFlagged()) {
                    builder.setFlagged();
                    return;
                }
                return;
            // Success path of folder creation. The list holds the created items in serialized
            // proto form.
            case 2:
                List list = (List) obj;
                FolderCreationFragmentPeer peer = (FolderCreationFragmentPeer) this.target;
                ProgressIndicator progress = peer.progressIndicator;
                // The progress indicator is optional on the peer, so it is hidden only when
                // present.
                if (progress != null) {
                    progress.hide();
                }
                ((UsageMetrics) peer.eventLogger.get()).logFolderCreated(true);
                // With no created item there is no location to derive the folder from, so the
                // listener is told creation failed.
                if (list.isEmpty()) {
                    Logs.logError("FolderCreationFragmentPeer: Unable to add items to folder.");
                    peer.listener.onCreationFailed();
                    return;
                }
                // Only the first item is parsed, using the peer's extension registry, and its file
                // location alone decides which folder is reported.
                FileLocation location = ((MediaItem2) ((ProtoParsers$InternalDontUse) list.get(0)).a(MediaItem2.defaultInstance, peer.extensionRegistry)).location;
                // A missing location is replaced by the default instance, so Locations.toFolder
                // never receives null here.
                peer.listener.onFolderCreated(Locations.toFolder(location == null ? FileLocation.defaultInstance : location));
                return;
            // Failure path of folder creation, paired with case 2 on the same peer.
            case 3:
                Throwable th = (Throwable) obj;
                FolderCreationFragmentPeer peer2 = (FolderCreationFragmentPeer) this.target;
                ProgressIndicator progress2 = peer2.progressIndicator;
                if (progress2 != null) {
                    progress2.hide();
                }
                ((UsageMetrics) peer2.eventLogger.get()).logFolderCreated(false);
                // A cancellation only reports failure to the listener. It skips the error log, the
                // snackbar, the dialog dismissal and re-enabling the actions, all of which the
                // other-error branch does.
                if (th instanceof CancelledOperationException) {
                    peer2.listener.onCreationFailed();
                    return;
                } else {
                    Logs.logException(th, "FolderCreationFragmentPeer: Error while creating folder.");
                    if (peer2.snackbar != null) {
                        // A full-storage failure gets its own message, and any other error gets
                        // the generic one. No message is shown when the peer has no snackbar.
                        if (FailureClassifier.isStorageFull(th)) {
                            peer2.snackbar.show(peer2.context.getString(2131951910));
                        } else {
                            peer2.snackbar.show(peer2.context.getString(2131951847));
                        }
                    }
                    // The progress dialog is found by its tag and may be absent, for example if it
                    // was never shown, hence the null check.
                    ProgressDialogFragment dialog = (ProgressDialogFragment) peer2.fragment.fragmentManager().findByTag("progress_dialog_tag");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    peer2.setActionsEnabled(true);
                    return;
                }
            // Counts and logs an image-editor open before navigating. The editor fragment is
            // supplied through SupplierSwitch variant 2 with the media item.
            case 4:
                MediaItem2 media = (MediaItem2) obj;
                OneUpActionController controller = (OneUpActionController) this.target;
                ((Counter) ((UsageMetrics) controller.eventLogger.get()).photoEditorCount.get()).increment();
                ((UsageMetrics) controller.eventLogger.get()).logEditorOpened(MediaType.IMAGE.name());
                controller.navigator.showFragment(new SupplierSwitch(media, 2), "photo_editor", TransitionType.NONE);
                return;
            // A restricted access gate defers the share with action code 2 instead of sharing. The
            // share counter is incremented only when the share really proceeds.
            case 5:
                MediaItem2 media2 = (MediaItem2) obj;
                OneUpActionController controller2 = (OneUpActionController) this.target;
                if (controller2.accessGate.isRestricted()) {
                    controller2.deferAction(media2, 2);
                    return;
                }
                ((Counter) ((UsageMetrics) controller2.eventLogger.get()).shareCount.get()).increment();
                controller2.shareHandler.share(controller2.fragment, BlobSet.of(MediaUtils3.toRecord(media2)));
                return;
            case 6:
                MediaItem2 media3 = (MediaItem2) obj;
                OneUpActionController controller3 = (OneUpActionController) this.target;
                // An unavailable auto-enhance button ends the action with a message, before any
                // metric is recorded.
                if (!ViewChecks.isAvailable((View) controller3.actionViews.autoEnhanceButton)) {
                    controller3.messages.show(2131952070);
                    return;
                }
                UsageMetrics logger = (UsageMetrics) controller3.eventLogger.get();
                // forNumber returns null for an unrecognized enum number, so unknown values fall
                // back to UNKNOWN_MEDIA_TYPE. The same lookup is repeated twice below with the
                // same result.
                MediaType type = MediaType.forNumber(media3.mediaType);
                if (type == null) {
                    type = MediaType.UNKNOWN_MEDIA_TYPE;
                }
                CounterHolder counters = logger.autoEnhanceCount;
                String name = type.name();
                ((KeyedCounter) counters.get()).incrementFor(name);
                MediaType imageType = MediaType.IMAGE;
                MediaType type2 = MediaType.forNumber(media3.mediaType);
                if (type2 == null) {
                    type2 = MediaType.UNKNOWN_MEDIA_TYPE;
                }
                // Only images open the auto-enhance screen. Any other type, including unknown, is
                // logged as a warning and nothing is shown.
                if (imageType.equals(type2)) {
                    controller3.navigator.showFragment(new SupplierSwitch(media3, 0), "auto_enhance", TransitionType.NONE);
                    return;
                }
                MediaType type3 = MediaType.forNumber(media3.mediaType);
                if (type3 == null) {
                    type3 = MediaType.UNKNOWN_MEDIA_TYPE;
                }
                // For an unrecognized number such as 99, the fallback means the number logged is
                // that of UNKNOWN_MEDIA_TYPE, not 99.
                Logs.logWarning("OneUpActionController: Unexpected media type [%s] in auto-enhance.", type3.number);
                return;
            case 7:
                MediaItem2 media4 = (MediaItem2) obj;
                OneUpActionController controller4 = (OneUpActionController) this.target;
                // Unlike cases 6 and 12, an unavailable view here ends the action silently,
                // without a message.
                if (!ViewChecks.isAvailable((View) controller4.actionViews.setPrimaryButton)) {
                    return;
                }
                // The MediaStore path needs both the flag enabled and the item's identifier to
                // parse as a MediaStore URI. Anything else falls through to a one-item
                // DeleteRequest built below.
                if (controller4.mediaStoreDeleteFlag.isEnabled() && MediaStoreUris.isMediaStoreUri(Uri.parse(MediaUtils3.identifierString(media4)))) {
                    MediaIdList batch = MediaIdCollector.fromLongs(media4.mediaStoreId);
                    // From API 30 (R) onward, with the trash flag on and its override off, the
                    // batch is trashed directly. Otherwise a confirmation is shown with the batch
                    // size.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && controller4.trashFlag.isEnabled() && !controller4.trashOverrideFlag.isEnabled()) {
                        controller4.mediaFormatChecker.trash(batch);
                        return;
                    }
                    controller4.optionsRegistry.showConfirmation(batch, batch.ids.size());
                    return;
                }
                MessageBuilder requestBuilder = DeleteRequest.defaultInstance.toBuilder();
                requestBuilder.addMedia(MediaUtils3.toRecord(media4));
                controller4.delete((DeleteRequest) requestBuilder.build());
                return;
            // launchEditor is called on both paths, so the menu state is updated even when the
            // action is deferred with code 3.
            case 8:
                MediaItem2 media5 = (MediaItem2) obj;
                OneUpActionController controller5 = (OneUpActionController) this.target;
                if (controller5.accessGate.isRestricted()) {
                    controller5.menuActionState.launchEditor();
                    controller5.deferAction(media5, 3);
                    return;
                }
                EditMenuController editorHandler = controller5.menuActionState;
                editorHandler.launchEditor();
                Optional intent = editorHandler.buildEditIntentFor(media5, Optional.empty());
                // No edit intent and no resolving activities both end with the same message.
                if (intent.isEmpty()) {
                    controller5.messages.show(2131952066);
                    return;
                }
                List editors = editorHandler.queryEditors((Intent) intent.get());
                if (editors.isEmpty()) {
                    controller5.messages.show(2131952066);
                    return;
                }
                // Resolvers from this app's own package go into the exclusion list, and all others
                // become candidates, so the app never offers itself as an external editor.
                ArrayList<ComponentName> excluded = new ArrayList<>();
                ArrayList candidates = new ArrayList();
                Iterator it = editors.iterator();
                while (it.hasNext()) {
                    ResolveInfo resolveInfo = (ResolveInfo) it.next();
                    if (editorHandler.isOwnPackage(resolveInfo)) {
                        excluded.add(EditMenuController.toComponentName(resolveInfo));
                    } else {
                        candidates.add(resolveInfo);
                    }
                }
                // With several candidates, the edit intent is wrapped in a system chooser using
                // the standard EXTRA_INTENT, EXTRA_TITLE and EXTRA_EXCLUDE_COMPONENTS keys. With
                // exactly one, the intent is pinned to that component. With none, only own-package
                // resolvers matched, and the intent is sent unchanged.
                if (candidates.size() > 1) {
                    Object editIntent = intent.get();
                    String title = editorHandler.context.getString(2131952063);
                    ComponentName[] names = excluded.toArray(new ComponentName[0]);
                    Intent chooser = new Intent("android.intent.action.CHOOSER");
                    chooser.putExtra("android.intent.extra.INTENT", (Parcelable) editIntent);
                    if (title != null) {
                        chooser.putExtra("android.intent.extra.TITLE", title);
                    }
                    if (names != null) {
                        chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", names);
                    }
                    intent = Optional.of(chooser);
                } else if (candidates.size() == 1) {
                    ((Intent) intent.get()).setComponent(EditMenuController.toComponentName((ResolveInfo) candidates.get(0)));
                }
                try {
                    // The intent is sanitized before launch and started for a result under the
                    // external-editing request code. Any exception, such as no matching activity,
                    // logs an error and shows the same message used when no editor is found.
                    editorHandler.activityStarter.startForResult(editorHandler.intentSanitizer.sanitize(editorHandler.context, (Intent) intent.get()), R.id.external_editing_request_code);
                    return;
                } catch (Exception e) {
                    Logs.logError("ExternalEditorHandler: edit in external app error");
                    controller5.messages.show(2131952066);
                    return;
                }
            case 9:
                MediaItem2 media6 = (MediaItem2) obj;
                OneUpActionController controller6 = (OneUpActionController) this.target;
                // As in case 8, the click is logged before the restriction check, and a restricted
                // gate defers the action with code 4.
                if (controller6.accessGate.isRestricted()) {
                    controller6.menuActionStateB.logClick();
                    controller6.deferAction(media6, 4);
                    return;
                }
                AttachMenuController useAsHandler = controller6.menuActionStateB;
                useAsHandler.logClick();
                Optional useAsIntent = useAsHandler.createAttachIntent(media6);
                if (!useAsIntent.isEmpty()) {
                    Object launchIntent = useAsIntent.get();
                    Intent baseIntent = (Intent) launchIntent;
                    List handlers = useAsHandler.queryAttachTargets(baseIntent);
                    if (!handlers.isEmpty()) {
                        // Several handlers get a chooser. A single handler receives the plain
                        // intent without a pinned component, unlike case 8.
                        if (handlers.size() != 1) {
                            launchIntent = Intent.createChooser(baseIntent, useAsHandler.context.getString(2131952078));
                        }
                        try {
                            Activity activity = useAsHandler.fragmentActivity.getActivity();
                            // A detached fragment has no activity, so nothing launches and no
                            // message is shown.
                            if (activity != null) {
                                activity.startActivity(useAsHandler.intentSanitizer.sanitize(useAsHandler.context, (Intent) launchIntent));
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            Logs.logException(e, "ExternalUseAsHandler: use as in external app error");
                        }
                    }
                }
                // Reached when no intent could be built, no handler matched, or the launch threw.
                controller6.messages.show(2131952079);
                return;
            // Logs a tap on the info-sheet element, then builds the sheet fragment with the media
            // as its argument and shows it through SupplierSwitch variant 3.
            case 10:
                MediaItem2 media7 = (MediaItem2) obj;
                EventFactory interaction = EventFactory.tap();
                OneUpActionController controller7 = (OneUpActionController) this.target;
                AccountProvider element = controller7.infoSheetElement;
                controller7.storageObserver.logEventFor(interaction, element);
                InfoSheetFragment infoSheet = new InfoSheetFragment();
                ContextUtils.initialize(infoSheet);
                ComponentManager.attachComponent(infoSheet);
                FragmentArguments.putMedia(infoSheet, media7);
                controller7.navigator.showSheet(new SupplierSwitch(infoSheet, 3), "info_sheet");
                return;
            case 11:
                MediaItem2 media8 = (MediaItem2) obj;
                OneUpActionController controller8 = (OneUpActionController) this.target;
                // settingPrimary guards against overlapping requests. A second call while one is
                // pending only logs a warning.
                if (!controller8.settingPrimary) {
                    controller8.settingPrimary = true;
                    // pendingPrimary holds the media shown at the time of the request. The get()
                    // calls below require it to be present and throw otherwise.
                    controller8.pendingPrimary = controller8.currentMedia.get();
                    // Choosing the media that is already current resets both fields and does no
                    // work.
                    if (MediaUtils3.sameMedia((MediaItem2) controller8.pendingPrimary.get(), media8)) {
                        controller8.settingPrimary = false;
                        controller8.pendingPrimary = Optional.empty();
                        return;
                    }
                    EventLogger listeners = controller8.futureListeners;
                    MediaLoader loader = controller8.mediaLoader;
                    // Loads the current media, then runs PrimaryMediaStep with the chosen media on
                    // the direct executor, then MediaResultStep on the loader's executor. The
                    // result goes to setPrimaryCallback, and nothing in this method clears
                    // settingPrimary once the load has started.
                    listeners.listen(FutureHelper.wrap(FutureWrapper.from(loader.loadMedia((MediaItem2) controller8.pendingPrimary.get(), false)).transformAsync(new PrimaryMediaStep(loader, media8, 2), DirectExecutor.INSTANCE).transform(new MediaResultStep(loader, 1), loader.executor)), controller8.setPrimaryCallback);
                    return;
                }
                Logs.logWarning("OneUpActionController: Overlapping set primary events");
                return;
            case 12:
                OneUpActionController controller9 = (OneUpActionController) this.target;
                AccessGate gate = controller9.accessGate;
                MediaItem2 media9 = (MediaItem2) obj;
                // A restricted gate defers with code 5 before the view check, so a deferred action
                // shows no button message.
                if (gate.isRestricted()) {
                    controller9.deferAction(media9, 5);
                    return;
                }
                if (!ViewChecks.isAvailable((View) controller9.actionViews.deleteButton)) {
                    controller9.messages.show(2131952071);
                    return;
                }
                MediaType type4 = MediaType.forNumber(media9.mediaType);
                if (type4 == null) {
                    type4 = MediaType.UNKNOWN_MEDIA_TYPE;
                }
                // Dispatches on the enum ordinal. Ordinal 0 shows a message, 1 logs an
                // image-editor open and prepares editor input, 2 logs a video-editor open and
                // slides up the video editor, and any higher ordinal does nothing.
                int ordinal = type4.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            ((UsageMetrics) controller9.eventLogger.get()).logEditorOpened(MediaType.VIDEO.name());
                            controller9.navigator.showFragment(new SupplierSwitch(media9, 4), "video_editor", TransitionType.SLIDE_UP);
                            return;
                        }
                        return;
                    }
                    ((UsageMetrics) controller9.eventLogger.get()).logEditorOpened(MediaType.IMAGE.name());
                    EditorLauncher launcher = controller9.editorLauncher;
                    FileLocation location2 = media9.location;
                    if (location2 == null) {
                        location2 = FileLocation.defaultInstance;
                    }
                    // Editor input is built off the calling thread from the file path, using the
                    // default location's path when the item has none. The result reaches the
                    // launcher's callback together with the item's record form.
                    ListenableFuture editorInput = Checks.submit(new EditorInputCallable(location2.path, media9, 16, null), launcher.featureFlags);
                    launcher.mediaLoader.listen(FutureHelper.wrap(editorInput), SqlHelper.fromProto(media9), launcher.callback);
                    return;
                }
                controller9.messages.show(2131952180);
                return;
            // Cases 13 and 14 load the same edit data and differ only in the metric logged and the
            // callback that receives the result.
            case 13:
                ((UsageMetrics) ((AutoEnhanceController) this.target).eventLogger.get()).logEditDataLoaded(true);
                FutureHelper editData = ((AutoEnhanceController) this.target).editSession.loadEditData();
                AutoEnhanceController enhancer = (AutoEnhanceController) this.target;
                enhancer.futureListeners.listen(editData, enhancer.editDataCallback);
                return;
            case 14:
                ((UsageMetrics) ((AutoEnhanceController) this.target).eventLogger.get()).logReplacementInitialized(true);
                FutureHelper editData2 = ((AutoEnhanceController) this.target).editSession.loadEditData();
                AutoEnhanceController enhancer2 = (AutoEnhanceController) this.target;
                enhancer2.futureListeners.listen(editData2, enhancer2.replacementCallback);
                return;
            // Failure counterpart of case 14: it records the failed metric and logs the exception.
            case 15:
                ((UsageMetrics) ((AutoEnhanceController) this.target).eventLogger.get()).logReplacementInitialized(false);
                Logs.logException((Throwable) obj, "Unable to initialize replacement image.");
                return;
            case 16:
                ((UsageMetrics) ((AutoEnhanceController) this.target).eventLogger.get()).logAutoParamsComputed(true);
                PipelineParams pipelineParams = new PipelineParams();
                // Auto parameters are computed into a fresh PipelineParams. A null result routes
                // to onAutoParamsFailed instead of computing a replacement.
                PipelineParams adjustmentsAutoParams = ((AutoEnhanceController) this.target).pipeline.getAdjustmentsAutoParams(pipelineParams);
                if (adjustmentsAutoParams != null) {
                    AutoEnhanceController enhancer3 = (AutoEnhanceController) this.target;
                    enhancer3.futureListeners.listen(enhancer3.editSession.computeReplacement(adjustmentsAutoParams), enhancer3.autoParamsCallback);
                    return;
                }
                ((AutoEnhanceController) this.target).onAutoParamsFailed(new Exception("Failed to get auto enhance parameters for saved image"));
                return;
            case 17:
                ((UsageMetrics) ((AutoEnhanceController) this.target).eventLogger.get()).logAutoParamsComputed(false);
                Logs.logException((Throwable) obj, "AutoEnhanceFragment: Unable to compute editing data for replacement.");
                return;
            case 18:
                Bitmap bitmap = (Bitmap) obj;
                AutoEnhanceController enhancer4 = (AutoEnhanceController) this.target;
                ((UsageMetrics) enhancer4.eventLogger.get()).logReplacementComputed(true);
                // The enhanced bitmap is stored first, so the save step below works from the
                // stored image source.
                ImageSource edited = enhancer4.imageStore.store(bitmap);
                SortOptions options = MediaUtils3.toRecord(enhancer4.media);
                EditType editType = EditType.AUTO_ENHANCE;
                ListenableFuture saveResult;
                // Saving needs the MediaStore id of the original media.
                if ((options.bitField & 2) != 0) {
                    MediaPeer saver = enhancer4.editSaver;
                    Object lookup = saver.mediaQuery;
                    long mediaStoreId = options.captureTimestamp;
                    saveResult = Checks.transformAsync(((FileCopier) lookup).lookupById(mediaStoreId), new MediaTransferTask(saver, options, edited, editType, 7), (Executor) saver.dataServices);
                } else {
                    saveResult = Futures.failed(new UnsupportedOperationException("Media must have MediaStore ID."));
                }
                enhancer4.futureListeners.listen(FutureHelper.wrap(saveResult), enhancer4.saveCallback);
                return;
            case 19:
                ((UsageMetrics) ((AutoEnhanceController) this.target).eventLogger.get()).logReplacementComputed(false);
                Logs.logException((Throwable) obj, "AutoEnhanceFragment: Unable to compute replacement image.");
                return;
            // Every branch number outside 0 to 19 lands here. It logs the applied metric, shows a
            // message, exits, and then closes the host, in that order.
            default:
                ((UsageMetrics) ((AutoEnhanceController) this.target).eventLogger.get()).logAutoEnhanceApplied(true);
                AutoEnhanceController enhancer5 = (AutoEnhanceController) this.target;
                enhancer5.messages.show(2131951660);
                enhancer5.exit();
                enhancer5.host.close();
                return;
        }
    }

    /**
     * Every case label falls through to the default, so all branches compose the same way, running
     * this consumer and then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.branchId) {
            case 8:
            case 12:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}

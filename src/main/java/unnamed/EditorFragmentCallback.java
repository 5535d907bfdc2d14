/*
 * Routes the results of the photo editor's asynchronous steps back into PhotoEventHandler, using
 * one Consumer class whose type code selects the step. Success codes log true on the application
 * component. Several of them (6, 8, 12, 15, 17 and 19) start the next future and register a
 * callback field of the handler through futuresMixin.listen. Failure codes log false and then call
 * handleSaveError, log an error, or (code 4) close the editor. Codes outside 0–19 use the target
 * as a SqlHelper to build a parameter list.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;
import com.google.android.apps.photosgo.editor.presets.PresetSelectionView;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * The target must be a PhotoEventHandler for codes 0 to 19 and a SqlHelper for any other code. A
 * mismatch throws ClassCastException inside accept.
 */
public final class EditorFragmentCallback implements Consumer {

    private final int type;

    public final Object target;

    public EditorFragmentCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The type of obj depends on the code: a PresetState list for 0, a Throwable for each failure
     * code, a Uri for 3, a list of parsed messages for 14, a Bitmap for 17 and 19, a String for
     * the default case, and unused for 6, 8, 10, 12 and 15.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                List<PresetState> list = (List) obj;
                PhotoEventHandler editorFragment = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment.componentProvider.a()).logPresetThumbnails(true);
                View view = editorFragment.host.P;
                PresetSelectionView presetSelectionView = (PresetSelectionView) view.findViewById(R.id.loading_presets);
                ArrayList arrayList = new ArrayList();
                // Divider keys count from 1, so they are unique within one list. For example,
                // presets ORIGINAL, RT_WARM1, X, RT_BW1 become ORIGINAL, divider_1, RT_WARM1, X,
                // divider_2, RT_BW1.
                int dividerIndex = 1;
                for (PresetState presetState : list) {
                    FilterType filterType = presetState.filterType;
                    // A divider precedes the first preset of each group.
                    if (filterType == FilterType.RT_WARM1 || filterType == FilterType.RT_BW1 || filterType == FilterType.WEST) {
                        StringBuilder sb = new StringBuilder(14);
                        sb.append("divider_");
                        sb.append(dividerIndex);
                        arrayList.add(new PresetDividerItem(sb.toString()));
                        dividerIndex++;
                    }
                    arrayList.add(TrashUtils.wrapAdapter(presetState));
                }
                // The new list replaces the controller's items before it is given to the adapter.
                // ORIGINAL is then selected, so the list always opens on that preset.
                PresetSelectionController controller = presetSelectionView.controller();
                controller.items = arrayList;
                controller.adapter.s(controller.items);
                controller.selectPreset(FilterType.ORIGINAL);
                editorFragment.presetGroup.notifyChanged();
                return;
            case 1:
                PhotoEventHandler editorFragment2 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment2.componentProvider.a()).logSavePrepared(false);
                editorFragment2.handleSaveError((Throwable) obj);
                return;
            case 2:
                ((ApplicationComponent) ((PhotoEventHandler) this.target).componentProvider.a()).logPresetThumbnails(false);
                Logger.error((Throwable) obj, "EditorFragment: Unable to generate thumbnails for presets.");
                return;
            case 3:
                PhotoEventHandler editorFragment3 = (PhotoEventHandler) this.target;
                Uri uri = (Uri) obj;
                ((ApplicationComponent) editorFragment3.componentProvider.a()).logShare(true);
                // Builds an ACTION_SEND chooser that shares the Uri as application/pdf, with read
                // access granted through the intent flag.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("application/pdf");
                Intent createChooser = Intent.createChooser(intent, "Sharing PDF");
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. Each activity that resolves for the
                // chooser is also granted mode 3, read plus write, on the Uri by package name.
                for (ResolveInfo resolveInfo : editorFragment3.context.getPackageManager().queryIntentActivities(createChooser, 65536)) {
                    editorFragment3.context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, 3);
                }
                // Progress is hidden and the editor finished before the chooser is started from
                // the host's context.
                editorFragment3.hideProgress();
                editorFragment3.navigator.finish();
                Callables.startActivity(editorFragment3.host.requireContext(), createChooser);
                return;
            case 4:
                PhotoEventHandler editorFragment4 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment4.componentProvider.a()).logShare(false);
                Logger.severe((Throwable) obj, "EditorFragment Unable to share media.");
                editorFragment4.hideProgress();
                editorFragment4.navigator.finish();
                return;
            case 5:
                PhotoEventHandler editorFragment5 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment5.componentProvider.a()).logSave(false);
                editorFragment5.handleSaveError((Throwable) obj);
                return;
            case 6:
                PhotoEventHandler editorFragment6 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment6.componentProvider.a()).logThumbnailProcessorInit(true);
                // The trace span is closed on both paths. If starting the generator throws, the
                // span is closed, any failure from close is attached as suppressed, and the
                // original error is rethrown. Otherwise the span is closed once the future has
                // been attached to it.
                TraceScope traceScope = Checks.beginSpan(59, "generate preset thumbnails");
                PresetThumbnailGenerator fileLocator = editorFragment6.thumbnailGenerator;
                SqlHelper thumbnailsResult;
                try {
                    PipelineParams params = new PipelineParams();
                    ParamsUtil.copyTo(fileLocator.thumbnailHolder.params(), params);
                    ListenableFuture thumbnailsFuture = fileLocator.start();
                    traceScope.attach(thumbnailsFuture);
                    thumbnailsResult = new SqlHelper((Object) thumbnailsFuture);
                } catch (Throwable th) {
                    try {
                        traceScope.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                traceScope.close();
                // The thumbnails callback is registered only after the span has closed.
                editorFragment6.futuresMixin.listen(thumbnailsResult, editorFragment6.presetThumbnailsCallback);
                return;
            case 7:
                ((ApplicationComponent) ((PhotoEventHandler) this.target).componentProvider.a()).logThumbnailProcessorInit(false);
                Logger.error((Throwable) obj, "EditorFragment: Unable to initialize thumbnail processor.");
                return;
            case 8:
                PhotoEventHandler editorFragment7 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment7.componentProvider.a()).logImageInit(true);
                // The pending state is reset and invalidated before the preview render is
                // requested; the render result goes to previewCallback.
                editorFragment7.pending.reset();
                editorFragment7.pending.invalidate();
                editorFragment7.futuresMixin.listen(editorFragment7.renderer.render(), editorFragment7.previewCallback);
                return;
            case 9:
                ((ApplicationComponent) ((PhotoEventHandler) this.target).componentProvider.a()).logImageInit(false);
                Logger.error((Throwable) obj, "EditorFragment: Unable to initialize image.");
                return;
            case 10:
                PhotoEventHandler editorFragment8 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment8.componentProvider.a()).logEditingData(true);
                // The preset group starts only once. The first success binds every item of each
                // queued batch and runs that batch's onComplete after its items, then binds the
                // loose pending items. Both queues are cleared, so no item is bound twice, and
                // later successes go straight to the control update.
                PresetGroup presetGroup = editorFragment8.presetGroup;
                if (!presetGroup.started) {
                    presetGroup.started = true;
                    Iterator it = presetGroup.pendingBatches.iterator();
                    while (it.hasNext()) {
                        PendingBatch batch = (PendingBatch) it.next();
                        Iterator it2 = batch.items.iterator();
                        while (it2.hasNext()) {
                            presetGroup.bind((PresetItem) it2.next());
                        }
                        batch.onComplete.run();
                    }
                    presetGroup.pendingBatches.clear();
                    Iterator it3 = presetGroup.pendingItems.iterator();
                    while (it3.hasNext()) {
                        presetGroup.bind((PresetItem) it3.next());
                    }
                    presetGroup.pendingItems.clear();
                }
                // editingReady is set before pending is invalidated and given editGroup.params;
                // the tooltip is hidden afterwards.
                editorFragment8.editingReady = true;
                editorFragment8.pending.invalidate();
                editorFragment8.pending.setParams(editorFragment8.editGroup.params);
                View rootView = editorFragment8.host.P;
                rootView.findViewById(R.id.tooltip).setVisibility(View.GONE);
                boolean enabled = false;
                // Controls are enabled when they were requested earlier or options.enabled is set;
                // otherwise updateControls receives false.
                if (editorFragment8.controlsRequested || editorFragment8.options.enabled) {
                    enabled = true;
                }
                editorFragment8.updateControls(enabled);
                presetGroup.notifyChanged();
                return;
            case 11:
                ((ApplicationComponent) ((PhotoEventHandler) this.target).componentProvider.a()).logEditingData(false);
                Logger.error((Throwable) obj, "EditorFragment: Unable to compute editing data.");
                return;
            case 12:
                PhotoEventHandler editorFragment9 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment9.componentProvider.a()).logRefresh(true);
                editorFragment9.futuresMixin.listen(editorFragment9.renderer.render(), editorFragment9.refreshCallback);
                return;
            case 13:
                PhotoEventHandler editorFragment10 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment10.componentProvider.a()).logRefresh(false);
                editorFragment10.handleSaveError((Throwable) obj);
                return;
            case 14:
                PhotoEventHandler editorFragment11 = (PhotoEventHandler) this.target;
                List<ProtoParsers$InternalDontUse> list2 = (List) obj;
                ((ApplicationComponent) editorFragment11.componentProvider.a()).logSave(true);
                editorFragment11.hideProgress();
                // Only the first saved entry is used. A list of two logs a warning with 2 and
                // parses entry 0 as MediaItem2. An empty list gives an empty Optional.
                int size = list2.size();
                if (size > 1) {
                    Logger.warningf("Invalid saved media list size %d in editor", size);
                }
                Optional<MediaItem2> savedMedia = size == 0 ? Optional.empty() : Optional.of((MediaItem2) list2.get(0).a(MediaItem2.DEFAULT_INSTANCE, ExtensionRegistryLite.a()));
                BooleanOptionalPair booleanOptionalPair = new BooleanOptionalPair(true, savedMedia);
                EditorOptions editorOptions = editorFragment11.options;
                // The toast-and-finish path runs when bit 1 of bitField0 is clear or flag is
                // false. Only with the bit set and flag true does the pair go to the host through
                // sendEvent, without a toast.
                if ((editorOptions.bitField0 & 1) == 0 || !editorOptions.flag) {
                    editorFragment11.toaster.show(R.string.saved_to_toast);
                    if (savedMedia.isPresent()) {
                        MediaItem2 mediaItem = savedMedia.get();
                        // A saved item is loaded again, keyed by its signature, and
                        // BitmapLoadTarget finishes with the pair when that load calls back.
                        // Without a saved item, the navigator finishes at once.
                        RequestBuilder requestBuilder = (RequestBuilder) editorFragment11.imageRequests.a().h(MediaUri.fromMedia(mediaItem)).l(editorFragment11.loadOptions.create()).J(new ObjectKey(mediaItem.signature));
                        requestBuilder.p(new ResultWrapper(new BitmapLoadTarget(editorFragment11, booleanOptionalPair)));
                        return;
                    }
                    editorFragment11.navigator.finishWith(booleanOptionalPair);
                    return;
                }
                Checks.sendEvent(booleanOptionalPair, editorFragment11.host);
                return;
            case 15:
                PhotoEventHandler editorFragment12 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment12.componentProvider.a()).logExportRender(true);
                editorFragment12.futuresMixin.listen(editorFragment12.renderer.renderFull(editorFragment12.editGroup.params), editorFragment12.fullRenderCallback);
                return;
            case 16:
                PhotoEventHandler editorFragment13 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment13.componentProvider.a()).logExportRender(false);
                editorFragment13.handleSaveError((Throwable) obj);
                return;
            case 17:
                PhotoEventHandler editorFragment14 = (PhotoEventHandler) this.target;
                Bitmap bitmap = (Bitmap) obj;
                ((ApplicationComponent) editorFragment14.componentProvider.a()).logCrop(true);
                EditorOptions editorOptions2 = editorFragment14.options;
                // Cropping needs cropSettings present (bit 4) with a positive width and height.
                // For example, width 0 and height 500 submits no crop task, and the bitmap goes
                // through Futures.G to the same cropCallback.
                if ((editorOptions2.bitField0 & 4) != 0) {
                    ResourceHub resourceHub = editorFragment14.cropper;
                    CropSettings cropSettings = editorOptions2.nestedSettings;
                    // A missing nestedSettings falls back to CropSettings.DEFAULT_INSTANCE, so the
                    // mode and status checks below always have an object to read.
                    if (cropSettings == null) {
                        cropSettings = CropSettings.DEFAULT_INSTANCE;
                    }
                    // BitmapCropTask runs on the media saver's executor. Every path wraps its
                    // future in a SqlHelper before listening with cropCallback.
                    ListenableFuture cropFuture = (cropSettings.mode <= 0 || cropSettings.status <= 0) ? Futures.G(bitmap) : Futures.submit(new BitmapCropTask(bitmap, cropSettings.mode, cropSettings.status), editorFragment14.mediaSaver.executor);
                    editorFragment14.futuresMixin.listen(new SqlHelper((Object) cropFuture), editorFragment14.cropCallback);
                    return;
                }
                editorFragment14.futuresMixin.listen(new SqlHelper((Object) Futures.G(bitmap)), editorFragment14.cropCallback);
                return;
            case 18:
                PhotoEventHandler editorFragment15 = (PhotoEventHandler) this.target;
                ((ApplicationComponent) editorFragment15.componentProvider.a()).logCrop(false);
                editorFragment15.handleSaveError((Throwable) obj);
                return;
            case 19:
                PhotoEventHandler editorFragment16 = (PhotoEventHandler) this.target;
                Bitmap bitmap2 = (Bitmap) obj;
                ((ApplicationComponent) editorFragment16.componentProvider.a()).logSavePrepared(true);
                EditorOptions editorOptions3 = editorFragment16.options;
                // A locked option exports instead of saving: PdfExportTask gets the bitmap and a
                // file name on the export worker's executor, and pdfExportCallback receives the
                // result. The file name comes from the source item when mode is 1, otherwise from
                // MediaItem2.DEFAULT_INSTANCE.
                if (editorOptions3.locked) {
                    FileLocator fileLocator2 = editorFragment16.exportWorker;
                    MediaItem2 mediaItem2 = editorOptions3.mode == 1 ? (MediaItem2) editorOptions3.value : MediaItem2.DEFAULT_INSTANCE;
                    String str = mediaItem2.fileName;
                    ListenableFuture exportFuture = Futures.submit(new PdfExportTask(fileLocator2.getContext(), bitmap2, str), fileLocator2.executor);
                    editorFragment16.futuresMixin.listen(new SqlHelper((Object) exportFuture), editorFragment16.pdfExportCallback);
                    return;
                }
                BitmapImageSource imageSource = editorFragment16.bitmapSources.fromBitmap(bitmap2);
                SqlHelper saveResult;
                // The label is used as a save target only when bit 2 of bitField0 is set and the
                // label is not empty.
                if ((editorOptions3.bitField0 & 2) != 0 && !editorOptions3.label.isEmpty()) {
                    String savePath = editorOptions3.label;
                    Uri saveUri = Uri.parse(savePath);
                    ListenableFuture saveFuture;
                    // Content and file URIs both go to saveToUri and differ only in the first
                    // boolean argument, false for content and true for file. A string with no
                    // scheme but a path, such as photos/out.jpg, goes to saveToPath.
                    if ("content".equals(saveUri.getScheme())) {
                        saveFuture = editorFragment16.mediaSaver.saveToUri(Optional.empty(), saveUri, imageSource, false, true, EditType.EDIT, "save as for content URI");
                    } else if ("file".equals(saveUri.getScheme())) {
                        saveFuture = editorFragment16.mediaSaver.saveToUri(Optional.empty(), saveUri, imageSource, true, true, EditType.EDIT, "save as for file URI");
                    } else if (saveUri.getScheme() == null && saveUri.getPath() != null) {
                        saveFuture = editorFragment16.mediaSaver.saveToPath(Optional.empty(), saveUri.getPath(), imageSource, true, EditType.EDIT);
                    } else {
                        // Any other scheme, for example https, is not saved. An IOException naming
                        // the path is passed to Futures.F.
                        saveFuture = Futures.F(new IOException("Cannot save to path with unknown format: ".concat(String.valueOf(savePath))));
                    }
                    saveResult = SqlHelper.of(saveFuture);
                } else {
                    // Without an explicit save path, the kind of source decides how to save.
                    int sourceCase = editorOptions3.mode;
                    // convertModeCode maps the raw mode to a type case. A type case of 0 throws a
                    // NullPointerException here.
                    int typeCase = TrashUtils.convertModeCode(sourceCase);
                    if (typeCase == 0) {
                        throw null;
                    }
                    // After the decrement, 0 saves back to the source media and 1 runs FolderTask
                    // on the saver's executor.
                    if (--typeCase != 0) {
                        // Any decremented type case other than 0 or 1 reports an
                        // IllegalStateException naming the source type through handleSaveError and
                        // starts no save.
                        if (typeCase != 1) {
                            editorFragment16.handleSaveError(new IllegalStateException(String.format("Unsupported typecase: %s", TrashUtils.getSourceTypeName(TrashUtils.convertModeCode(sourceCase)))));
                            return;
                        }
                        saveResult = SqlHelper.of(Checks.submitAsync(new FolderTask(editorFragment16.mediaSaver, imageSource, EditType.EDIT, 11), editorFragment16.mediaSaver.executor));
                    } else {
                        // Only mode 1 reads the source media from value; any other mode passes the
                        // default MediaItem2 to toMediaRef.
                        saveResult = SqlHelper.of(editorFragment16.mediaSaver.saveMedia(MediaUtils3.toMediaRef(sourceCase == 1 ? (MediaItem2) editorOptions3.value : MediaItem2.DEFAULT_INSTANCE), imageSource, EditType.EDIT));
                    }
                }
                // Every branch that builds saveResult ends here, so saveResultCallback also
                // receives the future built from the IOException for an unknown scheme.
                editorFragment16.futuresMixin.listen(saveResult, editorFragment16.saveResultCallback);
                return;
            default:
                // Each accepted string appends one " , ? " placeholder to the SqlHelper's SQL and
                // binds that string as the matching argument, so repeated calls extend a
                // comma-separated parameter list in order.
                String value = (String) obj;
                SqlHelper sqlHelper = (SqlHelper) this.target;
                sqlHelper.appendSql(" , ? ");
                sqlHelper.addStringArg(value);
                return;
        }
    }

    /**
     * Every type code, including the default, returns the same standard composed Consumer, so the
     * switch changes nothing here.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.type) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 10:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 11:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 12:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 13:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 14:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 15:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 16:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 17:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 18:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 19:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}

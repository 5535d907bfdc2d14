/*
 * Runs the auto-enhance screen of a fragment. onStoragePermissionResult shows a progress dialog
 * and starts a full-size load. The result reaches FullSizeImageTarget, which hands an ARGB_8888
 * bitmap to saveBitmap. saveBitmap builds editing data through the session and submits it to
 * imageLoader with resultSink. Failures on this path end in handleSaveError, which shows a message
 * and calls resetState to drop the dialog and clear the saving flag. The result sinks are public
 * fields this class never assigns, so they must be set before any step that submits work. Several
 * final fields are extra names for objects passed to the constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

import j$.util.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * The EditorListener hooks do nothing here: isActive always returns false, and onStart and onStop
 * are empty.
 */
public final class AutoEnhanceController implements EditorListener {
    /**
     * Sinks read when work is submitted to imageLoader or handed on by ResultConsumer and the
     * image targets; a sink still null when its step runs is passed on as null.
     */
    public ResultCallback2 autoEnhanceSink;
    public ResultCallback2 cancelSink;
    public final EventCoordinator analytics;
    public final PermissionManager analyticsLogger;
    public ResultCallback2 editSink;
    public final EditSession editingDataFactory;
    // The same session under the names the enhance steps use.
    public final EditSession editSession;
    public final EditSession imageStore;
    public final SqlHelper editingData;
    public final ComponentProvider2 errors;
    // The usage metrics, as the enhance steps read them (the viewer's controller keeps its own
    // the same way).
    private final UsageMetrics usageMetrics = new UsageMetrics(new CounterHolder());
    /**
     * Each get returns the one UsageMetrics built with this controller, not a new instance.
     */
    public final Provider eventLogger = () -> usageMetrics;
    public final Navigator errorHandler;
    public final Fragment fragment;
    public ResultCallback2 fullSink;
    /**
     * Started only from onStoragePermissionResult; its outcomes lead to saveBitmap or
     * handleSaveError.
     */
    private final ImageTarget fullLoadCallback = new FullSizeImageTarget(this);
    public final EventLogger imageLoader;
    // The futures mixin and the item, as the enhance steps read them.
    public final EventLogger futureListeners;
    public final MediaItem2 media;
    public final NativeRenderer pipeline;
    public final MediaPeer editSaver;
    public final Navigator host;
    public final UserMessages messages;
    // Where the enhance steps' results go (set with the other sinks).
    public ResultCallback2 editDataCallback;
    public ResultCallback2 replacementCallback;
    public ResultCallback2 autoParamsCallback;
    public ResultCallback2 saveCallback;
    public final ImageSource2 mediaRequests;
    public final MediaItem2 mediaStore;
    public final RegionDecoderPool fileProvider;
    public final MediaPeer paramsHolder;
    public final MediaLoader permissionStatus;
    /**
     * Reads previewSink and the session when its load completes, so both must be ready before a
     * preview load uses this target.
     */
    public final ImageTarget previewLoadCallback = new PreviewImageTarget(this);
    public ResultCallback2 previewSink;
    public final NativeRenderer renderer;
    public ResultCallback2 resultSink;
    public final ToolbarHelper snackbar;
    public final ResourceHub settings;
    public ResultCallback2 thumbSink;
    /**
     * Cleared by resetState; nothing in this class sets it to true.
     */
    public boolean saving = false;
    /**
     * Holds the dialog shown during a granted save; empty when none is showing, so resetState may
     * run any number of times.
     */
    private Optional progressDialog = Optional.empty();

    public AutoEnhanceController(MediaItem2 mediaStore, Navigator errorHandler, ToolbarHelper snackbar, EventCoordinator analytics, NativeRenderer renderer, ImageSource2 mediaRequests, EventLogger imageLoader, EditSession editingDataFactory, MediaPeer paramsHolder, Fragment fragment, MediaLoader permissionStatus, RegionDecoderPool fileProvider, ResourceHub settings, SqlHelper editingData, ComponentProvider2 errors, PermissionManager analyticsLogger) {
        this.fragment = fragment;
        this.mediaStore = mediaStore;
        this.errorHandler = errorHandler;
        this.snackbar = snackbar;
        this.analytics = analytics;
        this.renderer = renderer;
        this.mediaRequests = mediaRequests;
        this.imageLoader = imageLoader;
        this.editingDataFactory = editingDataFactory;
        // editSession and imageStore are the same reference as editingDataFactory; likewise
        // futureListeners is imageLoader, media is mediaStore, pipeline is renderer, editSaver is
        // paramsHolder and host is errorHandler.
        this.editSession = editingDataFactory;
        this.imageStore = editingDataFactory;
        this.futureListeners = imageLoader;
        this.media = mediaStore;
        this.pipeline = renderer;
        this.editSaver = paramsHolder;
        this.host = errorHandler;
        // Built once here, so fragment.v() is read at construction time.
        this.messages = new UserMessages(fragment.v());
        this.paramsHolder = paramsHolder;
        this.permissionStatus = permissionStatus;
        this.fileProvider = fileProvider;
        this.settings = settings;
        this.editingData = editingData;
        this.errors = errors;
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Looks the views up in fragment.P on every call, so P must be non-null; the last id is the
     * view resetState re-enables.
     */
    private final ItemSet getEditViews() {
        View view = this.fragment.P;
        return ItemSet.of(view.findViewById(2131361905), view.findViewById(2131361904), view.findViewById(2131361903), view.findViewById(2131361908));
    }

    /**
     * The first id is the view PreviewImageTarget puts its copied bitmap on.
     */
    private final ItemSet getPreviewViews() {
        View view = this.fragment.P;
        return ItemSet.of(view.findViewById(2131361906), view.findViewById(2131361907));
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * Calls dv() on any stored dialog, forgets it, re-enables one view and clears saving; with no
     * dialog only the last three steps run.
     */
    public final void resetState() {
        Optional optional = this.progressDialog;
        if (true == optional.isPresent()) {
            ((ProgressDialogFragment) optional.get()).dv();
        }
        this.progressDialog = Optional.empty();
        View view = this.fragment.P;
        view.findViewById(2131361908).setEnabled(true);
        this.saving = false;
    }

    /**
     * Submits editing data built from the bitmap with resultSink; FullSizeImageTarget only passes
     * ARGB_8888 bitmaps here.
     */
    public final void saveBitmap(Bitmap bitmap) {
        this.imageLoader.submit(this.editingDataFactory.createEditingData(bitmap), this.resultSink);
    }

    /**
     * On grant it shows a dialog tagged progress_fragment, keeps it so resetState can reach it,
     * then starts the full-size load; on denial the IOException goes through handleSaveError,
     * which also resets state.
     */
    public final void onStoragePermissionResult(boolean permissionGranted) {
        if (permissionGranted) {
            MessageBuilder builder = ProgressDialogConfig.DEFAULT_INSTANCE.l();
            if (!builder.b.D()) {
                builder.s();
            }
            ProgressDialogConfig progressDialogProto = (ProgressDialogConfig) builder.b;
            progressDialogProto.titleCase = 1;
            progressDialogProto.title = 2131952114;
            ProgressDialogFragment newInstance = ProgressDialogFragment.newInstance((ProgressDialogConfig) builder.p());
            newInstance.o(this.fragment.D(), "progress_fragment");
            this.progressDialog = Optional.of(newInstance);
            MediaItem2 media = this.mediaStore;
            // Loads the item's URI with a cache key from its cacheKey and mimeType, on the
            // executor from permissionStatus; ResultWrapper forwards the outcome to
            // fullLoadCallback.
            RequestBuilder request = this.mediaRequests.newRequest().load(MediaUri.from(media)).withKey(new MediaKey(media.cacheKey, media.mimeType, 0, 1)).executor(this.permissionStatus.getExecutor());
            request.start(new ResultWrapper(this.fullLoadCallback));
            return;
        }
        handleSaveError(new IOException("Storage permission is not granted"));
    }

    // Automatic parameters could not be worked out: reported like a failed save.
    public final void onAutoParamsFailed(Exception error) {
        handleSaveError(error);
    }

    // Leaves the enhance state: any progress dialog goes and the edit views come back.
    public final void exit() {
        resetState();
        showEditViews();
    }

    /**
     * Logs first, then picks the backup-failure message when BackupStatusSource recognises the
     * error and the general one otherwise; it hides the same view ResultConsumer hides after a
     * preview, and it ends with resetState.
     */
    public final void handleSaveError(Throwable error) {
        Logger.logException(error, "AutoEnhanceFragment: Unable to save auto-enhanced image.");
        if (BackupStatusSource.isBackupFailure(error)) {
            this.snackbar.showMessageRes(2131951910);
        } else {
            this.snackbar.showMessageRes(2131951659);
        }
        this.fragment.P.findViewById(2131362386).setVisibility(View.GONE);
        resetState();
    }

    @Override
    public final void onDataReady(SqlHelper sqlHelper) {
        sqlHelper.setImmersiveSticky();
    }

    /**
     * INVISIBLE keeps the hidden views' layout space; showPreviewViews runs the exact reverse.
     */
    public final void showEditViews() {
        Iterator it = getPreviewViews().iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(View.INVISIBLE);
        }
        Iterator it2 = getEditViews().iterator();
        while (it2.hasNext()) {
            ((View) it2.next()).setVisibility(View.VISIBLE);
        }
    }

    public final void showPreviewViews() {
        Iterator it = getEditViews().iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(View.INVISIBLE);
        }
        Iterator it2 = getPreviewViews().iterator();
        while (it2.hasNext()) {
            ((View) it2.next()).setVisibility(View.VISIBLE);
        }
    }
}

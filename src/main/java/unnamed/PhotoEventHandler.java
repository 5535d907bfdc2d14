package unnamed;

import com.google.android.apps.photosgo.editor.SaveResultCallback;
import com.google.android.apps.photosgo.editor.ThumbnailInitCallback;
import com.google.android.apps.photosgo.editor.ImageInitCallback;
import com.google.android.apps.photosgo.editor.EditingDataCallback;
import com.google.android.apps.photosgo.editor.EditAppliedCallback;
import com.google.android.apps.photosgo.editor.FullInputCallback;
import com.google.android.apps.photosgo.editor.FullRenderCallback;
import com.google.android.apps.photosgo.editor.CropCallback;
import com.google.android.apps.photosgo.editor.PresetThumbnailsCallback;
import com.google.android.apps.photosgo.editor.PdfExportCallback;
import com.google.android.apps.photosgo.editor.ImageContainerBehavior;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.PathInterpolator;
import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

import j$.util.Optional;

// Peer of the photo editor fragment: loads the photo, feeds it to the renderer, keeps the preview
// in step with the edit state, and runs the save chain (load full size, render, crop, save).
public final class PhotoEventHandler {
    // the editor's standard motion curve
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    public static final TimeInterpolator defaultInterpolator = DEFAULT_INTERPOLATOR;
    private static final String PROGRESS_TAG = "editor_progress";
    // permission request code; EditorFragment.onRequestPermissionsResult answers it
    static final int PERMISSION_REQUEST = 1;

    public final EditorFragment fragment;
    // the fragment as the event and view code reach it
    public final EditorFragment host;
    public final Context context;
    public final EditorOptions options;
    public final ComponentProvider2 componentProvider;
    public final ComponentProvider2 componentSupplier;
    public final ComponentProvider2 appComponentProvider;
    public final Navigator navigator;
    public final Toaster toaster;
    public final EventCoordinator eventCoordinator;
    public final FeatureFlag collageFeature;
    public final NativeRenderer nativeRenderer;
    public final PreviewRenderer renderer;
    public final PresetThumbnailGenerator thumbnailGenerator;
    public final FileLocator exportWorker;
    public final ResourceHub cropper;
    public final MediaLoader mediaSaver;
    public final BitmapRequestSource bitmapSources;
    public final ImageRequestFactory imageRequests;
    public final LoadOptions loadOptions;
    public final EventLogger futuresMixin;
    public final FutureCallbackRegistry callbackRegistry;
    public final PresetGroup presetGroup;
    public final PresetGroup editGroup;
    public final PendingRender pending;
    public final EditorStateStore stateStore;
    public final CropStateListeners cropStateListeners;
    public final BackgroundJobController stubController;
    public final ResourceRouter dataSubscriber;
    public final ToolbarController toolbarController;
    public final View.OnTouchListener touchListener;
    public final VisualElements visualElements;
    public final ExitHandler exitHandler;
    public final ToolbarNavigationCallback toolbarCallback;
    // the callbacks for the preview renders, which redraw the surface
    public final ResultCallback2 previewCallback;
    public final ResultCallback2 refreshCallback;

    // set when the fragment's view is made
    public EditorGlRenderer glRenderer;
    public ImageContainerBehavior imageContainer;
    public RegionDecoderPool regionDecoderPool;
    // the callbacks EditorFragment registers; see EditorFragmentCallback for what each one does
    public SaveResultCallback saveResultCallback;
    public ThumbnailInitCallback thumbnailInitCallback;
    public ImageInitCallback imageInitCallback;
    public EditingDataCallback editingDataCallback;
    public EditAppliedCallback editAppliedCallback;
    public FullInputCallback fullInputCallback;
    public FullRenderCallback fullRenderCallback;
    public CropCallback cropCallback;
    public PresetThumbnailsCallback presetThumbnailsCallback;
    public PdfExportCallback pdfExportCallback;

    // the loaded photo waits here until the fragment is resumed
    public Optional pendingBitmap = Optional.empty();
    public Bitmap editBitmap;
    public boolean editingReady;
    public boolean controlsRequested;
    public boolean presetsShown;
    // the system window insets and the surface bounds the viewport is fitted into
    public Rect insets = new Rect();
    public RectF viewBounds = new RectF();

    // rotation: quarter turns clockwise (0..3), animated on the image container
    public int rotation;
    public boolean active = true;
    public boolean locked;
    public final RotationConfig config;
    public AnimationController rotateAnimation;
    public AnimationRunner animator;
    // 0 idle, 9 finishing once the running rotation animation ends
    public int rotationState;

    public PhotoEventHandler(EditorFragment fragment, Context context, EditorOptions options,
            ComponentProvider2 componentProvider, ComponentProvider2 appComponentProvider, Navigator navigator,
            Toaster toaster, EventCoordinator eventCoordinator, FeatureFlag collageFeature,
            NativeRenderer nativeRenderer, PreviewRenderer renderer, PresetThumbnailGenerator thumbnailGenerator,
            FileLocator exportWorker, ResourceHub cropper, MediaLoader mediaSaver, BitmapRequestSource bitmapSources,
            ImageRequestFactory imageRequests, LoadOptions loadOptions, EventLogger futuresMixin,
            FutureCallbackRegistry callbackRegistry, PresetGroup presetGroup, PresetGroup editGroup,
            PendingRender pending, EditorStateStore stateStore, CropStateListeners cropStateListeners,
            BackgroundJobController stubController, ResourceRouter dataSubscriber,
            ToolbarController toolbarController, View.OnTouchListener touchListener,
            VisualElements visualElements, ExitHandler exitHandler) {
        this.fragment = fragment;
        this.host = fragment;
        this.context = context;
        this.options = options;
        this.componentProvider = componentProvider;
        this.componentSupplier = appComponentProvider;
        this.appComponentProvider = appComponentProvider;
        this.navigator = navigator;
        this.toaster = toaster;
        this.eventCoordinator = eventCoordinator;
        this.collageFeature = collageFeature;
        this.nativeRenderer = nativeRenderer;
        this.renderer = renderer;
        this.thumbnailGenerator = thumbnailGenerator;
        this.exportWorker = exportWorker;
        this.cropper = cropper;
        this.mediaSaver = mediaSaver;
        this.bitmapSources = bitmapSources;
        this.imageRequests = imageRequests;
        this.loadOptions = loadOptions;
        this.futuresMixin = futuresMixin;
        this.callbackRegistry = callbackRegistry;
        this.presetGroup = presetGroup;
        this.editGroup = editGroup;
        this.pending = pending;
        this.stateStore = stateStore;
        this.cropStateListeners = cropStateListeners;
        this.stubController = stubController;
        this.dataSubscriber = dataSubscriber;
        this.toolbarController = toolbarController;
        this.touchListener = touchListener;
        this.visualElements = visualElements;
        this.exitHandler = exitHandler;
        this.toolbarCallback = new ToolbarNavigationCallback(this);
        this.config = new RotationConfig(options.locked);
        this.locked = options.locked;
        this.previewCallback = new RedrawCallback();
        this.refreshCallback = new RedrawCallback();
        // The rotation animation runs on its own copy of the parameters.
        ParamsModel rotationModel = new ParamsModel(PipelineParams.copyOf(editGroup.params));
        this.rotateAnimation = new AnimationController(rotationModel);
        this.animator = new AnimationRunner(rotationModel);
        // The turn's end brings the controls back (SwitchRunnable2 7); a turn cut short, too (6).
        this.animator.listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                new SwitchRunnable2(PhotoEventHandler.this, 6).run();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                new SwitchRunnable2(PhotoEventHandler.this, 7).run();
            }
        };
        // Once the fragment is created: check the storage permission, then load the photo.
        fragment.getLifecycle().addObserver(new LifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                onPermissionResult(false);
            }
        });
    }

    // The item being edited, from the editor's arguments.
    private MediaItem2 media() {
        return options.mode == 1 ? (MediaItem2) options.value : MediaItem2.DEFAULT_INSTANCE;
    }

    // Loads the photo for editing; EditBitmapTarget hands it to setEditBitmap.
    public void onPermissionGranted() {
        MediaItem2 item = media();
        RequestBuilder request = (RequestBuilder) imageRequests.a().h(MediaUri.fromMedia(item)).l(loadOptions.create()).J(new ObjectKey(item.signature));
        request.p(new ResultWrapper(new EditBitmapTarget(this)));
    }

    // After the storage permission request: load if granted; ask once; give up after that.
    public void onPermissionResult(boolean alreadyAsked) {
        if (PermissionHelper.hasPermissions(fragment.getContext())) {
            onPermissionGranted();
        } else if (!alreadyAsked) {
            fragment.requestPermissions(PermissionHelper.STORAGE_PERMISSIONS, PERMISSION_REQUEST);
        } else {
            onPermissionError(new PermissionDeniedException());
        }
    }

    // Without the photo there is nothing to edit: report the failure and leave.
    public void onPermissionError(Throwable error) {
        Logger.error(error, "EditorFragment: No permission to read the photo.");
        toaster.show(R.string.media_save_fail);
        leaveWithFailure();
    }

    private void leaveWithFailure() {
        if (options.initialized) {
            Checks.sendEvent(new BooleanOptionalPair(false, Optional.empty()), host);
            return;
        }
        navigator.finish();
    }

    // The loaded photo: shown now when the fragment is resumed, else kept for onResume.
    public void setEditBitmap(Bitmap bitmap) {
        editBitmap = bitmap;
        if (fragment.isResumed()) {
            showBitmap(bitmap);
        } else {
            pendingBitmap = Optional.of(bitmap);
        }
    }

    public void onBitmap(Bitmap bitmap) {
        showBitmap(bitmap);
    }

    // Hands the photo to the renderer; imageInitCallback renders the first preview when it is ready,
    // thumbnailInitCallback prepares the preset thumbnails, editingDataCallback the editing data.
    public void showBitmap(Bitmap bitmap) {
        pendingBitmap = Optional.empty();
        editBitmap = bitmap;
        futuresMixin.listen(SqlHelper.of(nativeRenderer.setInput(bitmap)), imageInitCallback);
        futuresMixin.listen(SqlHelper.of(thumbnailGenerator.start()), thumbnailInitCallback);
        futuresMixin.listen(SqlHelper.of(nativeRenderer.computeEditingData(true)), editingDataCallback);
    }

    // Puts the saved edit state (chosen preset) back into the edit parameters.
    public void restoreEditState() {
        Object preset = stateStore.get(EditorKeys.PRESET);
        if (preset != null) {
            presetGroup.select((FilterType) preset);
        }
    }

    // Re-renders the preview with the current parameters once the photo is in the renderer.
    public void refreshPreview() {
        if (editBitmap == null || !editingReady) {
            return;
        }
        pending.invalidate();
        pending.setParams(editGroup.params);
        futuresMixin.listen(renderer.render(), previewCallback);
    }

    // The edit state changed (preset, rotation): apply it, then editAppliedCallback re-renders.
    public void refresh() {
        if (editBitmap == null) {
            return;
        }
        // the edit state (chosen preset, quarter turns) into the edit parameters
        Object preset = stateStore.get(EditorKeys.PRESET);
        if (preset != null) {
            editGroup.params.preset = ((FilterType) preset).index;
        }
        Object turns = stateStore.get(EditorKeys.ROTATION);
        if (turns != null) {
            // the angle the rotation animation turns to: -rotation quarter turns
            editGroup.params.rotation = (float) (-((Integer) turns * Math.PI) / 2);
        }
        pending.setParams(editGroup.params);
        // through the session's holder, whose parameters each preview render applies
        futuresMixin.listen(SqlHelper.of(renderer.holder.apply(editGroup.params)), editAppliedCallback);
    }

    // The crop window changed: show the new crop.
    public void release() {
        refresh();
    }

    // Crop mode on or off: while on, drags on the image move the crop window's edges and corners
    // (the touch listener), measured against the image as the surface shows it.
    public boolean cropping;

    public void toggleCrop() {
        CropGestureHandler gesture = (CropGestureHandler) touchListener;
        cropping = !cropping;
        if (!cropping || editBitmap == null) {
            cropping = false;
            gesture.targetView = null;
            return;
        }
        View root = host.P;
        View surface = root.findViewById(2131362049);
        // the surface's place in the root view, whose touches the listener gets
        float left = 0f;
        float top = 0f;
        for (View v = surface; v != root && v != null; v = (View) v.getParent()) {
            left += v.getLeft();
            top += v.getTop();
        }
        // the whole photo, turned as edited, fitted into the surface
        boolean turned = (rotation & 1) != 0;
        float w = turned ? editBitmap.getHeight() : editBitmap.getWidth();
        float h = turned ? editBitmap.getWidth() : editBitmap.getHeight();
        float scale = Math.min(surface.getWidth() / w, surface.getHeight() / h);
        RectF display = new RectF(0f, 0f, w * scale, h * scale);
        display.offset(left + (surface.getWidth() - display.width()) / 2f, top + (surface.getHeight() - display.height()) / 2f);
        gesture.cropRect.set(display);
        gesture.cropState.imageBounds.set(display);
        gesture.targetView = surface;
    }

    // Save: show progress and load the full-size photo; SaveBitmapTarget passes it to saveBitmap.
    public void applyChanges() {
        showProgress();
        MediaItem2 item = media();
        RequestBuilder request = (RequestBuilder) imageRequests.a().h(MediaUri.fromMedia(item)).l(loadOptions.createFullSize()).J(new ObjectKey(item.signature));
        request.p(new ResultWrapper(new SaveBitmapTarget(this)));
    }

    // The full-size photo for saving: the chain goes on in fullInputCallback (render),
    // fullRenderCallback (crop), cropCallback (save) and saveResultCallback (result).
    public void saveBitmap(Bitmap bitmap) {
        futuresMixin.listen(SqlHelper.of(nativeRenderer.setFullInput(bitmap)), fullInputCallback);
    }

    private void showProgress() {
        MessageBuilder builder = ProgressDialogConfig.DEFAULT_INSTANCE.createBuilder();
        ProgressDialogConfig.setDefaultOptions((ProgressDialogConfig) builder.instance);
        ProgressDialogConfig.setDefaultProgress((ProgressDialogConfig) builder.instance);
        ProgressDialogFragment dialog = ProgressDialogFragment.newInstance((ProgressDialogConfig) builder.build());
        dialog.o(fragment.D(), PROGRESS_TAG);
    }

    public void hideProgress() {
        ProgressDialogFragment dialog = (ProgressDialogFragment) fragment.getFragmentManager().findFragmentByTag(PROGRESS_TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // A step of the save chain failed: tell the user and end the edit.
    public void handleSaveError(Throwable error) {
        Logger.error(error, "EditorFragment: Unable to save the edited photo.");
        hideProgress();
        toaster.show(R.string.media_save_fail);
        leaveWithFailure();
    }

    // Shows or hides the editing controls (presets, crop, rotate, save).
    public void updateControls(boolean enabled) {
        controlsRequested = enabled;
        View root = host.P;
        if (root == null) {
            return;
        }
        int visibility = enabled ? View.VISIBLE : View.GONE;
        root.findViewById(R.id.loading_presets).setVisibility(visibility);
        root.findViewById(2131362047).setVisibility(visibility);
        root.findViewById(2131362046).setVisibility(visibility);
        root.findViewById(2131362048).setEnabled(enabled);
    }

    // The insets changed: fit the image into the new viewport.
    public void updateLayout() {
        if (glRenderer != null) {
            glRenderer.setViewport(computeViewport(viewBounds, insets));
        }
        if (imageContainer != null) {
            imageContainer.refresh();
        }
        refreshPreview();
    }

    // The part of the bounds left free by the insets.
    public static RectF computeViewport(RectF bounds, Rect insets) {
        RectF viewport = new RectF(bounds);
        viewport.left += insets.left;
        viewport.top += insets.top;
        viewport.right -= insets.right;
        viewport.bottom -= insets.bottom;
        if (viewport.right < viewport.left) {
            viewport.right = viewport.left;
        }
        if (viewport.bottom < viewport.top) {
            viewport.bottom = viewport.top;
        }
        return viewport;
    }

    // Turns the editing controls on or off around a rotation.
    public void setState(boolean interactive) {
        updateControls(interactive);
    }

    public void transitionTo(int state) {
        rotationState = state;
    }

    public void resetState() {
        rotationState = 0;
        setState(!locked || config.reversed);
    }

    // Stores the new rotation in the edit state and re-renders; a finishing transition ends here.
    public void finishRotation() {
        stateStore.put(EditorKeys.ROTATION, rotation);
        stateStore.commit();
        refresh();
        if (rotationState == 9) {
            resetState();
        }
    }

    // How rotation treats a locked editor: reversed keeps the controls on while locked.
    public static final class RotationConfig {
        public final boolean reversed;

        RotationConfig(boolean reversed) {
            this.reversed = reversed;
        }
    }

    // Draws each rendered preview.
    private final class RedrawCallback implements ResultCallback2 {
        @Override
        public void b(Object param) {
        }

        @Override
        public void c(Object param, Object result) {
            if (glRenderer != null) {
                glRenderer.requestRender();
            }
        }

        @Override
        public void a(Object param, Throwable error) {
            Logger.error(error, "EditorFragment: Unable to render the preview.");
        }
    }
}

/*
 * Fragment that hosts the photo editor screen and hands nearly all state and behaviour to a
 * PhotoEventHandler peer. The peer is created once in onAttach(Context), gets its result callbacks
 * in onCreate, and gets its GL surface, renderer, toolbar and buttons in onCreateView.
 * onStart/onStop and onResume/onPause then add and remove its listeners in matching pairs. Each
 * lifecycle method is wrapped in a trace: on failure the trace is ended, and any second failure is
 * attached to the first before rethrowing. UI events are routed through an internal registry keyed
 * by handler class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import com.google.android.apps.photosgo.editor.CropCallback;
import com.google.android.apps.photosgo.editor.PresetThumbnailsCallback;
import com.google.android.apps.photosgo.editor.PdfExportCallback;
import com.google.android.apps.photosgo.editor.SaveResultCallback;
import com.google.android.apps.photosgo.editor.ThumbnailInitCallback;
import com.google.android.apps.photosgo.editor.ImageInitCallback;
import com.google.android.apps.photosgo.editor.EditingDataCallback;
import com.google.android.apps.photosgo.editor.EditAppliedCallback;
import com.google.android.apps.photosgo.editor.FullInputCallback;
import com.google.android.apps.photosgo.editor.FullRenderCallback;
import com.google.android.apps.photosgo.editor.ImageContainerBehavior;
import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

import j$.util.Optional;

public final class EditorFragment extends HiltFragment
        implements BindableView, EventRegistry {

    private Context wrappedContext;
    /**
     * Holds the event handlers added through registerBinding and looked up by registerModule;
     * onDestroyView can clear them.
     */
    private final ResourceHub eventRegistry = new ResourceHub((byte[])null, (int[])null);
    /**
     * Opens the trace or scope that each lifecycle method closes on every exit path.
     */
    private final FragmentTraceManager traceManager = new FragmentTraceManager(this);
    /**
     * Null until the first onAttach(Context); getPeer refuses to return it before then or after
     * onDestroy.
     */
    private PhotoEventHandler peer;

    @Deprecated
    public static EditorFragment newInstance(EditorOptions editorOptions) {
        EditorFragment fragment = new EditorFragment();
        ContextUtils.verifyFragment(fragment);
        ComponentManager.prepareFragment(fragment);
        FragmentArguments.put(fragment, editorOptions);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The catch block below ends this trace before rethrowing, so a failing view build does
        // not leave the trace open.
        traceManager.beginTrace();
        View view;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            PhotoEventHandler peer = this.getPeer();
            // The collage layout is chosen here, and the same check below wires the collage
            // button, so both must agree on whether collage is enabled.
            if (peer.collageFeature.isEnabled()) {
                view = inflater.inflate(2131558470, container, false);
            } else {
                view = inflater.inflate(2131558469, container, false);
            }

            GLSurfaceView surfaceView = view.findViewById(2131362049);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            if (surfaceHolder == null) {
                throw new IllegalStateException("Failed to get the surface holder");
            }
            surfaceHolder.setFormat(-3);
            // Requests an OpenGL ES 2 context with 8 bits each for red, green, blue and alpha and
            // no depth or stencil buffer; the context is not kept across pause, so GL resources
            // may need rebuilding after resume.
            surfaceView.setEGLContextClientVersion(2);
            surfaceView.setEGLConfigChooser(8, 8, 8, 8, 0, 0);
            surfaceView.setPreserveEGLContextOnPause(false);

            // Setup renderer
            NativeRenderer nativeRenderer = peer.nativeRenderer;
            // Stored on the peer because onStart and onStop read peer.glRenderer, so this view
            // must be built before onStart runs.
            peer.glRenderer = new EditorGlRenderer(surfaceView, nativeRenderer);
            surfaceView.setRenderer(peer.glRenderer);
            // Frames are drawn only when a render is requested, not continuously.
            surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            surfaceView.setOnApplyWindowInsetsListener(new WindowInsetsListener(peer));

            peer.imageContainer = ImageContainerBehavior.fromView(surfaceView);
            peer.imageContainer.anchorIds = BlobSet.of(2131362045);
            // refresh is called after each change to the container, once for the anchors and once
            // for the marker listener.
            peer.imageContainer.refresh();

            peer.imageContainer.markerListener = new ToolbarNavigationCallback(peer);
            peer.imageContainer.refresh();

            peer.toolbarController.attach(view.findViewById(2131362040));
            BackgroundJobController stubController = peer.stubController;
            ResourceRouter dataSubscriber = peer.dataSubscriber;
            EditorOptions editorOptions = peer.options;
            ViewStub stub = (ViewStub) view.findViewById(2131362371);
            Object taskScheduler = stubController.taskScheduler;
            // The type of value depends on mode: only mode 1 holds a MediaItem2, and any other
            // mode falls back to the default item.
            MediaItem2 mediaItem = editorOptions.mode == 1
                    ? (MediaItem2) editorOptions.value
                    : MediaItem2.DEFAULT_INSTANCE;
            // Bit 0x10000 marks mediaKey as set; for example a bitField of 0x10000 passes the key,
            // while a bitField of 0 passes null.
            String mediaKey = (mediaItem.bitField & 0x10000) != 0 ? mediaItem.mediaKey : null;
            // Results from the fetcher go to ExternalEditorButtonMixin, which receives the stub
            // and options; DONT_CARE accepts data regardless of staleness.
            dataSubscriber.subscribe(
                    new EditorDataFetcher((BackupStatusSource) taskScheduler, mediaKey),
                    StalenessPolicy.DONT_CARE,
                    new ExternalEditorButtonMixin(stubController, stub, editorOptions));

            view.setOnTouchListener(peer.touchListener);

            // Each button is bound to a visual element id for logging, then wired through the
            // event coordinator with an id and label, and a PeerClickAction whose code selects the
            // peer action.
            View rotateButton = view.findViewById(2131362047);
            Object elementFactory = peer.visualElements.factory;
            ((VisualElementFactory) elementFactory).create(88107).bind(rotateButton);
            PeerClickAction rotateAction =
                    new PeerClickAction(peer, 15, null);
            EventCoordinator eventCoordinator = peer.eventCoordinator;
            ClickListener clickListener1Rotate = new ClickListener(eventCoordinator, 51, "Rotate",
                    rotateAction);
            rotateButton.setOnClickListener(clickListener1Rotate);

            View cropButton = view.findViewById(2131362046);
            ((VisualElementFactory) elementFactory).create(88104).bind(cropButton);
            PeerClickAction toggleCropAction =
                    new PeerClickAction(peer, 18, null);
            ClickListener clickListenerToggleCrop = new ClickListener(eventCoordinator, 50,
                    "Toggle crop", toggleCropAction);
            cropButton.setOnClickListener(clickListenerToggleCrop);

            if (peer.collageFeature.isEnabled()) {
                View collageButton = view.findViewById(2131362044);
                ((VisualElementFactory) elementFactory).create(107427).bind(collageButton);
                PeerClickAction createCollageAction =
                        new PeerClickAction(peer, 16, null);

                ClickListener clickListenerCreateCollage = new ClickListener(eventCoordinator, 49,
                        "Create collage", createCollageAction);
                collageButton.setOnClickListener(clickListenerCreateCollage);
            }
            // A logging element bound to the whole view backs the RegionDecoderPool; the exit and
            // save-copy child scopes are keyed so later events can be tied to them.
            VisualElementBuilder locationChangeLoggerStreamBuilder =
                    ((VisualElementFactory) elementFactory).create(74311);
            locationChangeLoggerStreamBuilder.setOptions(LoggingOptions.defaultOptions);
            AccountProvider locationChangeLoggerStream =
                    locationChangeLoggerStreamBuilder.bind(view);
            peer.regionDecoderPool = new RegionDecoderPool(locationChangeLoggerStream);


            peer.regionDecoderPool.createChildScope(88105).withKey("editor_exit_key");
            peer.regionDecoderPool.createChildScope(74872).withKey("editor_save_copy_key");


            Button saveAsNewFileButton = (Button) view.findViewById(2131362048);
            EditorOptions args = peer.options;
            // locked wins over flag: locked true gives the first label whatever flag is; locked
            // false with flag true gives the second; both false give the third.
            saveAsNewFileButton.setText(
                    args.locked
                            ? 2131952136
                            : args.flag ? 2131951765 : 2131952124);
            PeerClickAction saveAction = new PeerClickAction(peer, 17, null);
            ClickListener clickListenerSaveFile = new ClickListener(eventCoordinator,
                    52, "Save Edited Image",
                    saveAction);
            saveAsNewFileButton.setOnClickListener(clickListenerSaveFile);

            View exitButton = view.findViewById(2131362043);
            PeerClickAction exitAction = new PeerClickAction(peer, 19, null);
            ClickListener clickListenerExit = new ClickListener(eventCoordinator,
                    53, "On Exit Button Clicked",
                    exitAction);
            exitButton.setOnClickListener(clickListenerExit);

            // Runs only on first creation, not when restoring saved state, so the mode toast and
            // the locked toast are not repeated after recreation.
            if (savedInstanceState == null) {
                ComponentProvider2 componentProvider = peer.componentProvider;
                EditorOptions options = peer.options;

                ApplicationComponent component = (ApplicationComponent) componentProvider.get();
                // The source type comes from options.mode, and its name becomes the toast text.
                int mode = EditorHelper.getSourceType(options.mode);
                String modeToString = EditorHelper.sourceTypeName(mode);
                if (mode == 0) {
                    throw null;
                }
                ErrorToast errorToast = (ErrorToast) component.modeToastProvider.get();
                errorToast.show(modeToString);
                if (options.locked) {
                    ApplicationComponent component2 = (ApplicationComponent) componentProvider.get();
                    ErrorToast lockedToast = (ErrorToast) component2.lockedToastProvider.get();
                    lockedToast.showDefault();
                }
            }
            if (view == null) {
                EditorHelper.registerEvents(this, this.getPeer());
            }
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }

        // Success path: the trace opened at the start is ended before the view is returned.
        TraceHelper.endTrace();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        // Only adds tracing around the superclass call.
        traceManager.beginTrace();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }

        TraceHelper.endTrace();
    }

    @Override
    public void onPause() {
        traceManager.beginTrace();
        try {
            super.onPause();
            PhotoEventHandler peer = this.getPeer();
            // Undoes the crop-state listener that onResume adds.
            peer.cropStateListeners.removeListener(new CropStateUpdater(peer, 1));
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }

        TraceHelper.endTrace();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoEventHandler peer = this.getPeer();
        // Only request code 1 is handled, and it re-checks the permissions through
        // PermissionHelper rather than reading grantResults; any other code throws
        // IllegalArgumentException with the code in the message.
        switch (requestCode) {
            case 1:
                if (PermissionHelper.hasPermissions(peer.fragment.getContext())) {
                    peer.onPermissionGranted();
                } else {
                    peer.onPermissionError(new PermissionDeniedException());
                }


                return;
            default:
                throw new IllegalArgumentException(ExecutorSupport.appendNumber(requestCode, "Invalid Request Code: "));
        }
    }

    @Override
    public void onResume() {
        // Unlike most methods here, tracing uses a TraceScope that must be closed on both the
        // success and the failure path.
        TraceScope traceScope = traceManager.beginScope();

        try {
            super.onResume();
            PhotoEventHandler peer = this.getPeer();
            // The edit state is restored before a pending bitmap is shown and the preview
            // refreshed, so both use the restored state.
            peer.restoreEditState();
            Optional optionalBitmap = peer.pendingBitmap;
            ActionConsumer2 optionalBitmapConsumer = new ActionConsumer2(peer, 2);
            // An empty pendingBitmap skips the display step, and the preview is still refreshed.
            if (optionalBitmap.isPresent()) {
                Object bitmap = optionalBitmap.get();
                PhotoEventHandler photoEventHandler = (PhotoEventHandler) optionalBitmapConsumer.target;
                photoEventHandler.showBitmap((Bitmap) bitmap);
            }

            peer.refreshPreview();
            // Pairs with the removal in onPause.
            peer.cropStateListeners.addListener(new CropStateUpdater(peer, 1));

        }  catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    protected ComponentManager createComponentManager() {
        // Supplies the component manager for this fragment; the second argument is passed as true.
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        traceManager.beginTrace();
        try {
            // The view is stored in the binder before events are registered, so handlers can reach
            // it during registration.
            Checks.ViewHolder viewBinder = Checks.viewBinderOf(this);
            viewBinder.view = view;

            // getPeer throws if the peer is missing or destroyed, so this fails fast before any
            // registration.
            this.getPeer();
            EditorHelper.registerEvents(this, this.getPeer());
            super.onViewCreated(view, savedInstanceState);

        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public void setArguments(Bundle args) {
        // The current arguments are read from the inherited field l; re-setting the same bundle is
        // allowed, but replacing an existing bundle with a different one fails the check.
        Bundle currentArguments = this.l;
        Checks.checkArgument(currentArguments == null || currentArguments == args, "Cannot overwrite fragment arguments. "
                + "See - http://docs.example/fragment-arguments");
        super.setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        traceManager.beginTrace();
        try {
            // destroyed is set in onDestroy, so a destroyed instance cannot be attached again.
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new"
                                + " Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only when none exists, so a repeated attach keeps the same peer;
            // the span is closed on both paths around its creation.
            if (this.peer == null) {
                PeerEntryPoint peerFactory = ViewModelFactories.entryPoint(this, PeerEntryPoint.class);
                TraceSpan spanScope = Checks.beginSpan(48, EditorFragment.class, "CreatePeer");
                try {
                    peer = peerFactory.createEditorPeer();
                } catch (Throwable e) {
                    try {
                        spanScope.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                spanScope.close();
            }


        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }

        TraceHelper.endTrace();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        traceManager.beginTrace();
        LayoutInflater layoutInflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater is cloned twice, first with a ContextWrapperFactory and then with a
            // ContextWrapperImpl, so inflated views see the outer ContextWrapperImpl.
            LayoutInflater hiltInflater = baseInflater.cloneInContext(new ContextWrapperFactory(baseInflater, this));
            ContextWrapperImpl contextWrapper = new ContextWrapperImpl(this, hiltInflater);
            layoutInflater = hiltInflater.cloneInContext(contextWrapper);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }

        TraceHelper.endTrace();
        return layoutInflater;
    }

    @Override
    @Deprecated
    public Context getWrappedContext() {
        // Created on first use and cached, so later calls return the same wrapper built from the
        // context current at that time.
        if (wrappedContext == null) {
            wrappedContext = new ContextWrapperImpl(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        traceManager.beginTrace();
        try {
            super.onCreate(savedInstanceState);
            PhotoEventHandler peer = this.getPeer();

            // Each result callback gets two EditorFragmentCallback instances with distinct codes;
            // across all ten callbacks the codes 0 to 19 are each used once, and each callback is
            // kept on the peer and registered so later work can deliver to it.
            peer.saveResultCallback = new SaveResultCallback(new EditorFragmentCallback(peer, 14),
                    new EditorFragmentCallback(peer, 5));
            FutureCallbackRegistry callbackRegistry = peer.callbackRegistry;
            callbackRegistry.register(peer.saveResultCallback);
            peer.thumbnailInitCallback = new ThumbnailInitCallback(new EditorFragmentCallback(peer, 6), new EditorFragmentCallback(peer, 7));
            callbackRegistry.register(peer.thumbnailInitCallback);
            peer.imageInitCallback = new ImageInitCallback(new EditorFragmentCallback(peer, 8), new EditorFragmentCallback(peer, 9));
            callbackRegistry.register(peer.imageInitCallback);
            peer.editingDataCallback = new EditingDataCallback(new EditorFragmentCallback(peer, 10), new EditorFragmentCallback(peer, 11));
            callbackRegistry.register(peer.editingDataCallback);
            peer.editAppliedCallback = new EditAppliedCallback(new EditorFragmentCallback(peer, 12), new EditorFragmentCallback(peer, 13));
            callbackRegistry.register(peer.editAppliedCallback);
            peer.fullInputCallback = new FullInputCallback(new EditorFragmentCallback(peer, 15), new EditorFragmentCallback(peer, 16));
            callbackRegistry.register(peer.fullInputCallback);
            peer.fullRenderCallback = new FullRenderCallback(new EditorFragmentCallback(peer, 17), new EditorFragmentCallback(peer, 18));
            callbackRegistry.register(peer.fullRenderCallback);
            peer.cropCallback = new CropCallback(new EditorFragmentCallback(peer, 19), new EditorFragmentCallback(peer, 1));
            callbackRegistry.register(peer.cropCallback);
            peer.presetThumbnailsCallback = new PresetThumbnailsCallback(new EditorFragmentCallback(peer, 0), new EditorFragmentCallback(peer, 2));
            callbackRegistry.register(peer.presetThumbnailsCallback);
            peer.pdfExportCallback = new PdfExportCallback(new EditorFragmentCallback(peer, 3), new EditorFragmentCallback(peer, 4));
            callbackRegistry.register(peer.pdfExportCallback);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }

        TraceHelper.endTrace();
    }

    @Override
    public void onDestroyView() {
        // Tracing here uses a scope that is closed on both paths.
        TraceScope traceScope = traceManager.beginScope();

        try {
            super.onDestroyView();
            if (view == null) {
                this.eventRegistry.clearHandlers();
            }
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public void onDestroy() {
        // A final scope is used because this is the last lifecycle step traced for this instance.
        TraceScope traceScope = traceManager.beginFinalScope();

        try {
            super.onDestroy();
            // Set after super.onDestroy, so from then on getPeer throws and onAttach refuses a new
            // attach.
            destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public void onStart() {
        traceManager.beginTrace();
        try {
            super.onStart();
            PhotoEventHandler peer = this.getPeer();
            EditorGlRenderer glRenderer = peer.glRenderer;
            ToolbarNavigationCallback toolbarCallback = peer.toolbarCallback;
            // The same toolbarCallback instance is removed in onStop, so the peer must not swap it
            // between the two calls.
            glRenderer.listeners.add(toolbarCallback);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }

        TraceHelper.endTrace();
    }

    @Override
    public void onStop() {
        traceManager.beginTrace();
        try {
            super.onStop();
            PhotoEventHandler peer = this.getPeer();
            EditorGlRenderer glRenderer = peer.glRenderer;
            ToolbarNavigationCallback toolbarCallback = peer.toolbarCallback;
            // Undoes the listener added in onStart.
            glRenderer.listeners.remove(toolbarCallback);
        } catch (Throwable e) {
            try {
                TraceHelper.endTrace();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.endTrace();
    }

    @Override
    public PhotoEventHandler getPeer() {
        // Throws before the first onAttach(Context) creates the peer, and again after onDestroy.
        PhotoEventHandler peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public ComponentHolder4 registerModule(UiEvent eventID) {
        // Forwards to the registry that holds the handlers added through registerBinding.
        return eventRegistry.dispatch(eventID);
    }

    @Override
    public void registerBinding(Class factoryID, ComponentFactory3 factoryNotifier) {
        // The handler is keyed by factoryID and replaces nothing else in the registry.
        eventRegistry.registerHandler(factoryID, factoryNotifier);
    }

    /**
     * Written only by onDestroy; read by getPeer and onAttach(Context).
     */
    private boolean destroyed;

    @Override
    public Context getContext() {
        // Returns null while the superclass has no context; otherwise returns the cached wrapper.
        return super.getContext() == null ? null : this.getWrappedContext();
    }
}

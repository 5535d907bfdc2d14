/*
 * Hosts the video trim screen by building its view, wiring the save, close, play and pause
 * controls to a VideoEditorFragmentPeer, and carrying trim bounds and playback position across
 * recreation through a Bundle. The peer is created in onAttach(Context), and every callback that
 * calls getPeer needs that attach to have run first and onDestroy not yet. onSaveInstanceState
 * writes the keys video_begin_trim, video_end_trim and video_time_elapsed_ms, and onCreateView
 * reads them back. Most callbacks are wrapped in a trace that is ended on both the normal and the
 * exception path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import com.google.android.apps.photosgo.editor.ImageContainerBehavior;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;

import j$.util.Optional;

/**
 * Thin fragment shell that forwards lifecycle callbacks to a VideoEditorFragmentPeer. The peer is
 * created on the first attach, and any access to it after onDestroy throws.
 */
public final class VideoTrimFragment extends ComponentFragment implements BindableView, EventRegistry {

    /**
     * Handler table filled by putComponent and read by getComponent; onStop clears it when
     * rootView is null.
     */
    private final ResourceHub componentHolder;
    private final FragmentTraceManager tracer = new FragmentTraceManager(this);
    /**
     * Set by onDestroy; afterwards getPeer throws and onAttach(Context) refuses to attach again.
     */
    private boolean destroyed;
    private Context wrappedContext;
    /**
     * Null until the first onAttach(Context); later attaches before destruction reuse the same
     * instance.
     */
    private VideoEditorFragmentPeer peer;

    @Deprecated
    public static VideoTrimFragment newInstance(PresetProto proto) {
        VideoTrimFragment fragment = new VideoTrimFragment();
        ContextUtils.register(fragment);
        ComponentManager.install(fragment);
        FragmentArguments.put(fragment, proto);
        return fragment;
    }

    public VideoTrimFragment() {
        this.componentHolder = new ResourceHub((byte[]) null, (int[]) null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each traced callback pairs beginTrace with one endTrace; if the body throws, endTrace
        // runs in the catch and any failure there is attached to the original as a suppressed
        // exception.
        this.tracer.beginTrace();
        View view;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // getPeer throws IllegalStateException if onAttach(Context) has not yet created the
            // peer.
            VideoEditorFragmentPeer peer = this.getPeer();
            peer.subscriptions.subscribe(peer.dataSource, StalenessPolicy.DONT_CARE, peer.dataCallbacks);
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            view = inflater.inflate(R.layout.fragment_trim_video, container, false);
            Object registry = peer.componentRegistryHolder.secondary;
            VisualElementBuilder builder = ((ComponentRegistry) registry).create(74318);
            builder.with(BindMode.DEFAULT);
            AccountProvider rootElement = builder.bindTo(view);
            // The pool wraps the root visual element just bound to the view; the two child
            // elements below are built from it with their detail metadata.
            peer.pool = new RegionDecoderPool(rootElement);
            peer.pool.withElement(98357).setMetadata(VideoEditorFragmentPeer.PRIMARY_DETAILS).build();
            peer.pool.withElement(98353).setMetadata(VideoEditorFragmentPeer.SECONDARY_DETAILS).build();
            View temp = view.findViewById(R.id.editor_save_frame);
            peer.saveFrameHelper.attach(temp);
            temp.setVisibility(View.VISIBLE);
            Button saveButton = (Button) view.findViewById(R.id.done);
            // The save button starts disabled and dimmed to 40% opacity; nothing in this class
            // enables it again.
            saveButton.setEnabled(false);
            saveButton.setAlpha(0.4f);
            EventCoordinator eventCoordinator = peer.eventCoordinator;
            ClickActionListener clickActionListener = new ClickActionListener(peer, 1);
            saveButton.setOnClickListener(new ClickListener(eventCoordinator, 63, "Save Trimmed Video", clickActionListener));
            temp = view.findViewById(R.id.close);
            clickActionListener = new ClickActionListener(peer, 0);
            temp.setOnClickListener(new ClickListener(eventCoordinator, 64, "On Exit Button Clicked", clickActionListener));
            ((ViewStub) view.findViewById(R.id.editor_preview_stub)).inflate();
            peer.imageContainerBehavior = ImageContainerBehavior.from(view.findViewById(R.id.image_container));
            // The behavior is initialized before it is enabled and given its callback and content
            // view ids.
            peer.imageContainerBehavior.initialize();
            ImageContainerBehavior behavior = peer.imageContainerBehavior;
            behavior.isEnabled = true;
            behavior.callback = peer.imageContainerCallback;
            behavior.contentViewIds = BlobSet.of(R.id.image_content);
            TrimViewController trimViewController = ((VideoTrimView) view.findViewById(R.id.trim_view)).getPeer();
            FrameSource frameSource = peer.frameSource;
            // The trim view's thumbnails draw from the peer's frame source, and trim changes are
            // reported through the listener set on the next line.
            trimViewController.thumbnailView.peer().frameSource = frameSource;
            trimViewController.trimListener = Optional.of(new ToolbarNavigationCallback(peer, null));
            View videoFrame = view.findViewById(R.id.play_button_frame);
            ((ComponentRegistry) registry).create(98355).bindTo(videoFrame);
            ClickHandler clickAction = new ClickHandler(peer, videoFrame, 5);
            videoFrame.setOnClickListener(new ClickListener(eventCoordinator, 62, "Clicked Play", clickAction));
            videoFrame = view.findViewById(R.id.pause_button_frame);
            ((ComponentRegistry) registry).create(98354).bindTo(videoFrame);
            clickAction = new ClickHandler(peer, videoFrame, 6);
            videoFrame.setOnClickListener(new ClickListener(eventCoordinator, 61, "Clicked Pause", clickAction));
            // Restoring from saved state sets trim bounds and position; a first creation instead
            // logs where the edited media came from.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("video_begin_trim")) {
                    // Each bound is set only when its key exists, otherwise the controller keeps
                    // its current initial value.
                    trimViewController.initialBeginTrim = Optional.of(Integer.valueOf(savedInstanceState.getInt("video_begin_trim")));
                }
                if (savedInstanceState.containsKey("video_end_trim")) {
                    trimViewController.initialEndTrim = Optional.of(Integer.valueOf(savedInstanceState.getInt("video_end_trim")));
                }
                if (savedInstanceState.containsKey("video_time_elapsed_ms")) {
                    Optional videoPlayer = peer.player;
                    // The bundle is held in the consumer's target and the position is read back
                    // from it; the seek happens only when a player is already present, otherwise
                    // the saved position is dropped.
                    ActionConsumer2 restoreAction = new ActionConsumer2(savedInstanceState, 5);
                    if (videoPlayer.isPresent()) {
                        ((VideoPlayer) videoPlayer.get()).seekAndPlay(((Bundle) restoreAction.target).getLong("video_time_elapsed_ms"));
                    }
                }
            } else {
                ApplicationComponent applicationComponent = (ApplicationComponent) peer.appComponentProvider.get();
                // Maps the source type to a log label: 1 gives MEDIA, 2 INTENT, 3 TYPE_NOT_SET,
                // any other nonzero value keeps the string "null", and 0 reaches throw null and
                // fails with NullPointerException.
                int sourceType = EditorHelper.getSourceType(peer.preset.mode);
                String str = "null";
                if (sourceType != 0) {
                    if (sourceType != 1) {
                        if (sourceType != 2) {
                            if (sourceType == 3) {
                                str = "TYPE_NOT_SET";
                            }
                        } else {
                            str = "INTENT";
                        }
                    } else {
                        str = "MEDIA";
                    }
                } else {
                    throw null;
                }
                ((LazyComponent) applicationComponent.sourceLogger.get()).logSource(str);
            }
            if (view == null) {
                EditorHelper.bindPeer(this, this.getPeer());
            }
        } catch (Throwable th) {
            try {
                TraceManager.endTrace();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceManager.endTrace();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginTrace();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                TraceManager.endTrace();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceManager.endTrace();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] grantResults) {
        super.onRequestPermissionsResult(i, strArr, grantResults);
        VideoEditorFragmentPeer peer = getPeer();
        switch (i) {
            case 1:
                if (PermissionHelper.hasPermissions(peer.fragment.getContext())) {
                    peer.onPermissionsGranted();
                    return;
                } else {
                    peer.onError(new PermissionDeniedException());
                    return;
                }
            default:
                throw new IllegalArgumentException(ExecutorSupport.concat(i, "Invalid Request Code: "));
        }
    }

    @Override
    public final void onStart() {
        TraceScope scope = this.tracer.beginScope();
        try {
            super.onStart();
            VideoEditorFragmentPeer peer = this.getPeer();
            // Playback starts from position 0 only when the peer reports it has not started, so a
            // restart after onStop does not rewind.
            if (!peer.hasStarted) {
                peer.startPlayback(0);
            }
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final VideoEditorFragmentPeer getPeer() {
        // The null check comes first, so before the first attach the message reports "before
        // initialized" whatever the destroyed flag holds.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!destroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.tracer.beginTrace();
        try {
            // The view is recorded in the view registry before the peer is bound and before the
            // superclass callback runs.
            Checks.viewRegistry(this).view = view;
            // The result is discarded; the call only makes a missing or destroyed peer fail here.
            this.getPeer();
            EditorHelper.bindPeer(this, this.getPeer());
            super.onViewCreated(view, bundle);
        } catch (Throwable th) {
            try {
                TraceManager.endTrace();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceManager.endTrace();
    }

    @Override
    public final void setArguments(Bundle bundle) {
        Bundle current = this.l;
        // Arguments may be set when none exist yet or when the same bundle is passed again; a
        // different bundle fails the state check.
        boolean canSet = current == null || current == bundle;
        Checks.checkState(canSet, "Cannot overwrite fragment arguments. See - http://docs.example/dev/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginTrace();
        try {
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            if (peer == null) {
                VideoTrimPeerComponent component = ViewModelFactories.getEntryPoint(this, VideoTrimPeerComponent.class);
                // Peer creation runs inside a named trace section that is closed whether or not
                // creation throws.
                TraceSection section = Checks.beginSection(60, VideoTrimFragment.class, "CreatePeer");
                try {
                    this.peer = component.createVideoTrimPeer();
                } catch (Throwable th) {
                    try {
                        section.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                section.close();
            }
        } catch (Throwable th) {
            try {
                TraceManager.endTrace();
            } catch (Throwable th3) {
                th.addSuppressed(th3);
            }
            throw th;
        }
        TraceManager.endTrace();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context; otherwise returns the cached
        // wrapped context, never the raw one.
        if (super.getContext() == null) {
            return null;
        } else {
            return getWrappedContext();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.beginTrace();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            // Two wrapping layers: the base inflater is cloned with a ContextWrapperFactory
            // context, then that clone is cloned again with a ContextWrapperImpl around it.
            LayoutInflater wrappedInflater = baseInflater.cloneInContext(new ContextWrapperFactory(baseInflater, this));
            inflater = wrappedInflater.cloneInContext(new ContextWrapperImpl(this, wrappedInflater));
        } catch (Throwable th) {
            try {
                TraceManager.endTrace();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceManager.endTrace();
        return inflater;
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created on the first call and reused after that.
        if (this.wrappedContext == null) {
            this.wrappedContext = new ContextWrapperImpl(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final void onStop() {
        TraceScope scope = this.tracer.beginScope();
        try {
            super.onStop();
            // Registered handlers are cleared only when no root view is held.
            if (this.rootView == null) {
                this.componentHolder.clearHandlers();
            }
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        TraceScope scope = this.tracer.beginFinalScope();
        try {
            super.onDestroy();
            // The flag is set only after super.onDestroy returns, so if that call throws, getPeer
            // keeps working.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.tracer.beginTrace();
        try {
            super.onSaveInstanceState(bundle);
            VideoEditorFragmentPeer peer = getPeer();
            TrimViewController trimViewController = peer.getTrimViewController();
            // These keys must match the ones read in onCreateView for the trim bounds to be
            // restored.
            bundle.putInt("video_begin_trim", trimViewController.getBeginTrim());
            bundle.putInt("video_end_trim", trimViewController.getEndTrim());
            Optional playerPosition = peer.player;
            if (playerPosition.isPresent()) {
                // The player is replaced by its current position; with no player the orElse stores
                // 0, for example video_time_elapsed_ms = 0, and because the key is always written,
                // a later restore always attempts a seek when a player exists.
                playerPosition = Optional.ofNullable(Long.valueOf(((VideoPlayer) playerPosition.get()).getPosition()));
            }
            bundle.putLong("video_time_elapsed_ms", (Long) playerPosition.orElse(0L));
        } catch (Throwable th) {
            try {
                TraceManager.endTrace();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceManager.endTrace();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final ComponentHolder4 getComponent(UiEvent uri) {
        // Delegates to the handler table that putComponent fills.
        return this.componentHolder.dispatch(uri);
    }

    @Override
    public final void putComponent(Class clazz, ComponentFactory3 provider) {
        this.componentHolder.registerHandler(clazz, provider);
    }
}

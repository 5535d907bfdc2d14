/*
 * Holds the parts of one progress bar, and through its other constructors stores unrelated
 * collaborators in the same Object fields. The view constructor inflates the layout and keeps the
 * time labels, the seek bar and a margin. The seven-argument constructor stores a decoder pool in
 * elapsedView. The six-argument one builds a ResourceRouter and keeps a DataStore. Each loading
 * method casts fields to the types that one of these constructors stored, so it works only on an
 * instance built that way.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.photosgo.oneup.video.ProgressControlsView;

import j$.time.Instant;
import j$.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;

public final class ProgressControls {
    public final Object controller;
    public final Object dispatcher;
    public final Object elapsedView;
    public final Object durationView;
    public final Object seekBar;
    public final int offset;
    public final Object view;

    public ProgressControls(ProgressControlsView progressControlsView, HostContext hostContext, ResourceHub resourceHub, EventCoordinator eventCoordinator, RegionDecoderPool regionDecoderPool, ComponentRegistry fadeAnimationFactory) {
        this.view = progressControlsView;
        this.controller = resourceHub;
        this.dispatcher = eventCoordinator;
        // The layout is inflated with attachToRoot true, so the child views exist for the
        // findViewById calls below.
        LayoutInflater.from(hostContext).inflate(R.layout.progress_controls, progressControlsView, true);
        this.elapsedView = (TextView) progressControlsView.findViewById(R.id.elapsed_time);
        this.durationView = (TextView) progressControlsView.findViewById(R.id.remaining_time);
        this.seekBar = (SeekBar) progressControlsView.findViewById(R.id.seek);
        // offset here is the controls margin converted to whole pixels.
        this.offset = progressControlsView.getResources().getDimensionPixelOffset(R.dimen.one_up_controls_margin);
        VisualElementBuilder presenter = regionDecoderPool.createPresenter(98352);
        fadeAnimationFactory.register((View) this.seekBar, presenter);
        Counter counter = new Counter(1);
        ((SeekBar) this.seekBar).setOnTouchListener(new TouchEventListener(counter, eventCoordinator, 177, "touch seekbar"));
    }

    /**
     * This method needs the seven-argument constructor, whose elapsedView is a RegionDecoderPool.
     * It queries column b of table mt for rows whose a is in list, and ErrorMapper maps the single
     * result.
     */
    public final ListenableFuture loadByIds(List list) {
        SqlHelper builder = new SqlHelper((int[]) null);
        builder.appendSql("SELECT b FROM mt");
        builder.appendSql(" WHERE a IN ");
        MediaUtils2.appendInClauseIds(builder, list);
        SqlHelper query = builder.toQuery();
        ErrorMapper mapResults = new ErrorMapper(2);
        return ((RegionDecoderPool) this.elapsedView).queryOne(query, mapResults);
    }

    public final ListenableFuture refreshNow() {
        // The time is read once, when the call is made, and passed into the callable, so a delayed
        // run still uses the request time.
        long epochMilli = Instant.now().toEpochMilli();
        AsyncCallable of = Callables.of(new RefreshCallable(this, epochMilli));
        // This needs the six-argument constructor, where seekBar is its ResourceRouter and
        // elapsedView its Executor.
        return ((ResourceRouter) this.seekBar).route(of, (Executor) this.elapsedView);
    }

    public final ListenableFuture loadAt(long j, LoadCallback loadCallback) {
        LoadTask amp3Task = new LoadTask(this, j, loadCallback);
        // This works only with the six-argument constructor, where controller is the DataStore.
        // The task is given DirectExecutor.
        return ((DataStore) this.controller).load(amp3Task, DirectExecutor.INSTANCE);
    }

    public final ListenableFuture loadCurrent() {
        return ((DataStore) this.controller).read();
    }

    public ProgressControls(RegionDecoderPool regionDecoderPool, AsyncContentResolver bindingRetainedRepositoryImpl, long j, ResourceHub resourceHub, Optional cookieStore, Optional changeMessage, Executor2 executor2) {
        this.elapsedView = regionDecoderPool;
        this.durationView = bindingRetainedRepositoryImpl;
        this.offset = (int) j;
        this.seekBar = resourceHub;
        this.controller = cookieStore;
        this.dispatcher = changeMessage;
        this.view = executor2;
    }

    public ProgressControls(ExecutorScope controllerSchedule, MediaUtils3 executor2, DataStore stationSnapshotBundleStore, ExecutorScope essPrivacyNoticeDelegate, int i, Executor executor) {
        this.seekBar = new ResourceRouter();
        this.durationView = controllerSchedule;
        this.view = executor2;
        this.controller = stationSnapshotBundleStore;
        this.dispatcher = essPrivacyNoticeDelegate;
        this.offset = i;
        this.elapsedView = executor;
    }
}
